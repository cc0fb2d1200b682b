package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Ends a commit: success gives a finished task, a failure is passed on. */
public final class CommitCompletion implements Continuation {
    public CommitCompletion(int kind) {
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() ? Tasks.forResult(null) : Tasks.forException(task.getException());
    }
}
