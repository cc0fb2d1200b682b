package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

/** Runs a Firestore transaction: b its executor, f the result source, t() a failure. */
public class TransactionRunner {
    public final ExecutorRef b;
    public final TaskCompletionSource f = new TaskCompletionSource();

    public TransactionRunner(Executor executor) {
        this.b = new ExecutorRef(executor);
    }

    public void t(Task failed) {
        f.setException(failed.getException());
    }
}
