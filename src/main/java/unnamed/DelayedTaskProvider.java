/*
 * Each call to get builds a fresh result from the delegate, whose type depends on mode: a Lazy for
 * mode 0 and a SchedulerHolder for any other value. The scheduled path returns a ScheduledHandle
 * that pairs the runnable with the future of a run set 10000 ms after get.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.Lazy;

/**
 * Mode 0 unwraps a lazy value, and every other mode schedules a deferred task.
 */
public final class DelayedTaskProvider implements Provider {

    public final Provider delegate;
    public final int mode;

    @Override
    public final Object get() {
        final int mode = this.mode;
        final Provider delegate = this.delegate;
        switch (mode) {
            default: {
                final SchedulerHolder holder = (SchedulerHolder)delegate.get();
                final DefaultTask task = DefaultTask.INSTANCE;
                final DeferredRunnable runnable = new DeferredRunnable(task);
                // Each get schedules a new run, so two calls leave two pending tasks, each with
                // its own handle.
                final ScheduledFuture schedule = holder.scheduler.schedule(runnable, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledHandle(runnable, schedule);
            }
            case 0: {
                // reading the field makes sure the module class is initialized first
                final Object moduleInstance = ProviderModule.instance;
                return (ResolvedValue)((Lazy)delegate.get()).getValue();
            }
        }
    }

    /**
     * Takes the provider first and then the mode. Mode is not range-checked, so any value other
     * than 0 takes the scheduling path.
     */
    public DelayedTaskProvider(final Provider valueProvider, final int n) {
        this.mode = n;
        this.delegate = valueProvider;
    }
}
