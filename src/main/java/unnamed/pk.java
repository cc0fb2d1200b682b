package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

/** Runs a Firestore transaction (R8 name pk): b its executor, f the result source, t() a failure. */
public class pk {
    public final lt b;
    public final TaskCompletionSource f = new TaskCompletionSource();

    public pk(Executor executor) {
        this.b = new lt(executor);
    }

    public void t(Task failed) {
        f.setException(failed.getException());
    }
}
