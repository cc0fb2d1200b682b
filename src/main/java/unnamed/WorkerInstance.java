package unnamed;

import android.content.Context;

/**
 * The one instance kept for a background worker class name, bound to the application context.
 */
public final class WorkerInstance {
    public final Context context;
    public final String workerClass;

    public WorkerInstance(Context context, String workerClass) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.workerClass = workerClass;
    }
}
