package unnamed;

/** Hands one broadcast to one listener: kind 11 an error, kind 12 a result. */
public final class EventTask implements Runnable {
    private final int kind;
    private final ListenerBroadcaster broadcaster;
    private final TaskCallback callback;
    private final Object value;

    public EventTask(int kind, ListenerBroadcaster broadcaster, TaskCallback callback, Object value) {
        this.kind = kind;
        this.broadcaster = broadcaster;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 11) {
            callback.onError(broadcaster.priority, broadcaster.executor, (Exception) value);
        } else {
            callback.onResult(broadcaster.priority, broadcaster.executor, (TaskResult) value);
        }
    }
}
