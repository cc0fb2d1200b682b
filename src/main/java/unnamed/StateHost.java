package unnamed;

/**
 * Holds a state value (ResultSupplier 8).
 */
public final class StateHost {
    public Object state;
}
