package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Makes the WorkerInstance for a worker class name, whatever key it is called with.
 */
public final class WorkerInstanceCall implements Function1 {
    public final String workerClass;
    public final Context context;

    public WorkerInstanceCall(String workerClass, Context context) {
        this.workerClass = workerClass;
        this.context = context;
    }

    @Override
    public Object invoke(Object key) {
        return new WorkerInstance(context, workerClass);
    }
}
