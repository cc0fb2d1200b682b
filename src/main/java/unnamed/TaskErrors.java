package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

/** The failure of a finished, unsuccessful task: its exception, or a cancellation. */
public final class TaskErrors {
    private TaskErrors() {
    }

    public static Exception exceptionOf(Task task) {
        Exception exception = task.getException();
        return exception != null ? exception : new CancellationException("Task was cancelled");
    }
}
