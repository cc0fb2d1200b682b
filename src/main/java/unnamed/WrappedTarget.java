package unnamed;

/**
 * The object that a ForwardingWrapper forwards to.
 */
public interface WrappedTarget {
}
