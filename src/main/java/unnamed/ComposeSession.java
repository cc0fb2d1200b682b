package unnamed;

/**
 * Compose composer state that a nested composition swaps: its change tracker, active slots and
 * pending insert state.
 */
public final class ComposeSession {
    public final ChangeTracker tracker = new ChangeTracker();
    public SlotData activeSlots;
    public int[] pendingIndices;
    public PendingState pendingState;
}
