package unnamed;

/** Tells one listener that the task started (kind 1) or ended without a result (kind 0). */
public final class SignalTask implements Runnable {
    private final ListenerBroadcaster broadcaster;
    private final TaskCallback callback;
    private final int kind;

    public SignalTask(ListenerBroadcaster broadcaster, TaskCallback callback, int kind) {
        this.broadcaster = broadcaster;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.onStarted(broadcaster.priority, broadcaster.executor);
        } else {
            callback.onCancelled(broadcaster.priority, broadcaster.executor);
        }
    }
}
