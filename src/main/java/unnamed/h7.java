package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Opens a call of the given method once the channel is ready (R8 name h7). */
public final class h7 implements Continuation {
    private final hc3 holder;
    private final qa method;

    public h7(int kind, hc3 holder, qa method) {
        this.holder = holder;
        this.method = method;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() ? Tasks.forResult(task.getResult()) : Tasks.forException(task.getException());
    }
}
