/*
 * Final subclass that hands its wrapped target straight to ForwardingWrapper.
 */
package unnamed;

public final class ForwardingResultWrapper extends ForwardingWrapper {
    public ForwardingResultWrapper(WrappedTarget wrappedTarget) {
        super(wrappedTarget);
    }
}
