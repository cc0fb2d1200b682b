package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.Set;

/**
 * Messaging topics subscriber: topic operations wait in a queue; flush applies them in order to
 * the set of subscribed topics and completes each operation's task.
 */
public final class ActionQueue {
    public final Set<String> topics = new LinkedHashSet<>();
    private final Queue<Object[]> pending = new ArrayDeque<>();

    public synchronized Task enqueue(QueuedAction action) {
        TaskCompletionSource source = new TaskCompletionSource();
        this.pending.add(new Object[] {action, source});
        return source.getTask();
    }

    public synchronized void flush() {
        Object[] entry;
        while ((entry = this.pending.poll()) != null) {
            QueuedAction action = (QueuedAction) entry[0];
            if ("S".equals(action.operation)) {
                this.topics.add(action.topic);
            } else {
                this.topics.remove(action.topic);
            }
            ((TaskCompletionSource) entry[1]).setResult(null);
        }
    }
}
