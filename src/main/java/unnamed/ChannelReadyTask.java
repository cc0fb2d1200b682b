package unnamed;

import com.google.android.gms.tasks.Task;

/** The channel's ready task and its executor. */
public final class ChannelReadyTask {
    public final Object a;
    public final Object b;

    public ChannelReadyTask(Task a, ExecutorRef b) {
        this.a = a;
        this.b = b;
    }
}
