package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.function.Function;

/** Sends the request on the opened call and completes the source with the answer. */
public final class CallRequestSender implements OnCompleteListener {
    private final FirestoreChannel channel;
    private final TaskCompletionSource source;
    private final Object request;

    public CallRequestSender(int kind, FirestoreChannel channel, TaskCompletionSource source, Object request) {
        this.channel = channel;
        this.source = source;
        this.request = request;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            source.setException(task.getException());
            return;
        }
        try {
            source.setResult(((Function) task.getResult()).apply(request));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
