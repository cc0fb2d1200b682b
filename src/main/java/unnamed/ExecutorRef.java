package unnamed;

import java.util.concurrent.Executor;

/** An executor holder. */
public final class ExecutorRef {
    public final Executor a;

    public ExecutorRef(Executor a) {
        this.a = a;
    }
}
