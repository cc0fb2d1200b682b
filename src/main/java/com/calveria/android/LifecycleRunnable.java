/*
 * A Runnable that, when run, calls one of four static task handlers on
 * ShieldApplicationLifecycleCallbacks for its callbacks object, picked by kind.
 */
package com.calveria.android;

public final class LifecycleRunnable implements Runnable {

    /**
     * 0, 1 and 2 map to distinct handlers; every other value, such as 3 or -1, runs
     * runScheduledTask.
     */
    public final int kind;

    public final ShieldApplicationLifecycleCallbacks callbacks;

    public LifecycleRunnable(ShieldApplicationLifecycleCallbacks callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ShieldApplicationLifecycleCallbacks.runQueuedTask(callbacks);
                return;
            case 1:
                ShieldApplicationLifecycleCallbacks.runDeferredTask(callbacks);
                return;
            case 2:
                ShieldApplicationLifecycleCallbacks.runBackgroundTask(callbacks);
                return;
            default:
                ShieldApplicationLifecycleCallbacks.runScheduledTask(callbacks);
                return;
        }
    }
}
