/*
 * Delayed step for a TaskRunner. Kind 0 clears the retry slot, resets the attempt count and
 * processes again. Any other kind clears the timeout slot and processes only when work is pending.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final TaskRunner runner;

    public DeferredTask(TaskRunner taskRunner, int i) {
        this.kind = i;
        this.runner = taskRunner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TaskRunner taskRunner = this.runner;
        switch (i) {
            case 0:
                taskRunner.retryTask = null;
                taskRunner.state.attempts = 0;
                taskRunner.process();
                break;
            default:
                taskRunner.timeoutTask = null;
                // With nothing pending, a timeout only clears its slot.
                if (taskRunner.state.hasPending()) {
                    taskRunner.process();
                    break;
                }
                break;
        }
    }
}
