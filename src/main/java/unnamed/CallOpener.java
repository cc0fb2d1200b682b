package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Opens a call of the given method once the channel is ready. */
public final class CallOpener implements Continuation {
    private final ChannelReadyTask holder;
    private final GrpcMethod method;

    public CallOpener(int kind, ChannelReadyTask holder, GrpcMethod method) {
        this.holder = holder;
        this.method = method;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() ? Tasks.forResult(task.getResult()) : Tasks.forException(task.getException());
    }
}
