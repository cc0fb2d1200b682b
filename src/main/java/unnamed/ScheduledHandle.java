package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A deferred runnable with the future of its scheduling; cancel stops both.
 */
public final class ScheduledHandle {
    public final DeferredRunnable runnable;
    public final ScheduledFuture future;

    public ScheduledHandle(DeferredRunnable runnable, ScheduledFuture future) {
        this.runnable = runnable;
        this.future = future;
    }

    public void cancel() {
        runnable.cancelled = true;
        future.cancel(false);
    }
}
