package unnamed;

/**
 * A property that ModeDispatcher hands to a visitor; a deferred one may be visited later instead.
 */
public abstract class DispatchProperty {
    public final boolean deferred;
    public final Object value;

    public DispatchProperty(boolean deferred, Object value) {
        this.deferred = deferred;
        this.value = value;
    }

    public abstract void accept(Object receiver, PropertyVisitor visitor);
}
