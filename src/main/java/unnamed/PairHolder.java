package unnamed;

/**
 * Two values that arrive separately, and whether both are there.
 */
public final class PairHolder {
    public PairState state = PairState.PENDING;
    public Object first;
    public Object second;
}
