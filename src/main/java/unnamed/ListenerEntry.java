package unnamed;

/** A task listener held by a {@link ListenerBroadcaster}: its callback and the priority its calls are posted at. */
public final class ListenerEntry {
    public final TaskCallback callback;
    public final int priority;

    public ListenerEntry(TaskCallback callback, int priority) {
        this.callback = callback;
        this.priority = priority;
    }
}
