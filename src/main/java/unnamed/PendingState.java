package unnamed;

/**
 * Pending insertions of a composition.
 */
public final class PendingState {
}
