package unnamed;

/**
 * A check on output that may still be pending.
 */
public abstract class AbstractPredicate {
    public abstract boolean hasPendingOutput();
}
