/*
 * Delivers a stored result to a Callback2 listener when run, calling exactly one of its three
 * methods.
 */
package unnamed;

public final class ResultRunnable implements Runnable {
    public final ResultSource result;
    public final boolean failed;
    public final Callback2 listener;
    public final boolean cancelled;

    public ResultRunnable(ResultSource result, boolean failed, Callback2 listener, boolean cancelled) {
        this.result = result;
        this.failed = failed;
        this.listener = listener;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        // Failure wins over cancellation: when both flags are true, only onFailure is called.
        if (this.failed) {
            this.listener.onFailure(this.result);
        } else if (this.cancelled) {
            this.listener.onCancellation(this.result);
        } else {
            this.listener.onNewResult(this.result);
        }
    }
}
