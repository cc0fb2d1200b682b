package unnamed;

/**
 * The task that DelayedTaskProvider defers; it counts its runs.
 */
public final class DefaultTask implements Runnable {
    public static final DefaultTask INSTANCE = new DefaultTask();
    public volatile int runs;

    @Override
    public void run() {
        runs++;
    }
}
