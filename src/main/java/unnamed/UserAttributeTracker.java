package unnamed;

/** Turns user-attribute changes into events: provider gives the common attributes, listener queues the events. */
public final class UserAttributeTracker {
    public final Object provider;
    public final Object listener;

    public UserAttributeTracker(AttributeProvider provider, EventQueue listener) {
        this.provider = provider;
        this.listener = listener;
    }
}
