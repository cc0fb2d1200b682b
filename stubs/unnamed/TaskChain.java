// Stand-in for bolts' Task as React Native's host uses it: a result, then continuations run on an
// executor, each giving the next task.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public class TaskChain {
    /** A step run when the previous task is done. */
    public interface Step {
        Object then(TaskChain previous) throws Exception;
    }

    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object result;
    private volatile Exception error;

    public static TaskChain forResult(Object value) {
        TaskChain task = new TaskChain();
        task.complete(value, null);
        return task;
    }

    public void complete(Object value, Exception failure) {
        result = value;
        error = failure;
        done.countDown();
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

    public TaskChain continueWith(Step step, Executor executor) {
        TaskChain next = new TaskChain();
        executor.execute(() -> {
            try {
                done.await();
                Object value = step.then(this);
                if (value instanceof TaskChain) value = ((TaskChain) value).waitForResult();
                next.complete(value, null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }
}
