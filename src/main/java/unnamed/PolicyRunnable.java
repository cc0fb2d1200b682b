package unnamed;

import android.os.Process;
import android.os.StrictMode;

/**
 * Merged runnable; kind 13 is the body of a NamedThreadFactory thread: it takes the factory's
 * priority and StrictMode policy, then runs the task.
 */
public final class PolicyRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;

    public PolicyRunnable(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        NamedThreadFactory factory = (NamedThreadFactory) this.owner;
        Process.setThreadPriority(factory.priority);
        StrictMode.ThreadPolicy policy = factory.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        this.task.run();
    }
}
