package unnamed;

/**
 * Runs its task once, unless cancelled first.
 */
public final class DeferredRunnable implements Runnable {
    public final Runnable task;
    public volatile boolean cancelled;

    public DeferredRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            task.run();
        }
    }
}
