package unnamed;

/**
 * Holds the target that its subclasses forward to.
 */
public abstract class ForwardingWrapper {
    public final WrappedTarget target;

    public ForwardingWrapper(WrappedTarget target) {
        this.target = target;
    }
}
