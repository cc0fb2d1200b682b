// Stand-in for bolts' Task as React Native's host uses it: a result, then continuations run on an
// executor once the task is done, each giving the next task (a step that returns a task gives
// that task's outcome).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public class TaskChain {
    /** A step run when the previous task is done. */
    public interface Step {
        Object then(TaskChain previous) throws Exception;
    }

    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> whenDone = new ArrayList<>();
    private volatile Object result;
    private volatile Exception error;

    public static TaskChain forResult(Object value) {
        TaskChain task = new TaskChain();
        task.complete(value, null);
        return task;
    }

    public void complete(Object value, Exception failure) {
        List<Runnable> pending;
        synchronized (this) {
            result = value;
            error = failure;
            done.countDown();
            pending = new ArrayList<>(whenDone);
            whenDone.clear();
        }
        for (Runnable action : pending) action.run();
    }

    public Object getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }

    public Object waitForResult() throws InterruptedException {
        done.await();
        return result;
    }

    /** Runs action now if the task is done, else when it completes. */
    private void onDone(Runnable action) {
        synchronized (this) {
            if (done.getCount() > 0) {
                whenDone.add(action);
                return;
            }
        }
        action.run();
    }

    public TaskChain continueWith(Step step, Executor executor) {
        TaskChain next = new TaskChain();
        onDone(() -> executor.execute(() -> {
            try {
                Object value = step.then(this);
                if (value instanceof TaskChain) {
                    TaskChain inner = (TaskChain) value;
                    inner.onDone(() -> next.complete(inner.result, inner.error));
                } else {
                    next.complete(value, null);
                }
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }
}
