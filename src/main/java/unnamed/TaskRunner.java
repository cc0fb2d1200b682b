package unnamed;

/**
 * Processes queued work, with a pending retry and a pending timeout task of its own.
 */
public abstract class TaskRunner {
    public final State state = new State();
    public Runnable retryTask;
    public Runnable timeoutTask;

    public abstract void process();

    public static final class State {
        public int attempts;
        public int pending;

        public boolean hasPending() {
            return pending > 0;
        }
    }
}
