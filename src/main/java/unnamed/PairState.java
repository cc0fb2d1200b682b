package unnamed;

/**
 * The state of a PairHolder: only COMPLETE has both values.
 */
public enum PairState {
    PENDING,
    COMPLETE
}
