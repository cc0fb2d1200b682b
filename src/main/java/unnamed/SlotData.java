package unnamed;

/**
 * The slot table that a composition reads and writes.
 */
public final class SlotData {
}
