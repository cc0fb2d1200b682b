/*
 * Routes a DispatchProperty to a receiver and visitor according to a fixed mode. Mode 0 does no
 * work; any other mode calls the property's accept unless the property is deferred and the depth
 * in CURRENT's DepthTracker is above 20.
 */
package unnamed;

public final class ModeDispatcher {
    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    public final void dispatch(DispatchProperty property, Object receiver, PropertyVisitor visitor) {
        switch (this.mode) {
            // Only mode 0 returns early, and every other value takes the default branch.
            case 0:
                return;
            default:
                // Beyond 20 levels of nesting, deferred properties go to the visitor instead.
                if (!property.deferred || ((DepthTracker) DepthTracker.CURRENT.get()).depth <= 20) {
                    property.accept(receiver, visitor);
                    return;
                } else {
                    // For example, at depth 21 a deferred property hands only its value to
                    // visitDeferred, while at depth 20 it still goes through accept.
                    visitor.visitDeferred(receiver, property.value);
                    return;
                }
        }
    }

    private final void write(DispatchProperty property, Object receiver, PropertyVisitor visitor) {
    }
}
