/*
 * Creates threads through the platform default factory. Each task is wrapped in a PolicyRunnable
 * that also receives this factory, so the wrapper can reach the stored priority and StrictMode
 * policy. Each thread is named with the prefix and a running count.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * The counter is shared by all threads this factory creates, and being atomic it gives each
     * one a distinct number even when threads are created concurrently.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        PolicyRunnable wrapped = new PolicyRunnable(13, this, runnable);
        Thread newThread = defaultFactory.newThread(wrapped);
        Locale locale = Locale.ROOT;
        String str = this.namePrefix;
        // getAndIncrement numbers threads from 0: with prefix "io", the first thread is "io Thread
        // #0" and the next is "io Thread #1".
        newThread.setName(str + " Thread #" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
