package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the scheduler that deferred tasks are scheduled on.
 */
public final class SchedulerHolder {
    public final ScheduledExecutorService scheduler;

    public SchedulerHolder(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
