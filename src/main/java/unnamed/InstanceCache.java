/*
 * Keeps one WorkerInstance per background worker class name, created atomically on the first
 * request; later requests for that name return the cached instance whatever context they pass.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public abstract class InstanceCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();

    public static WorkerInstance getInstance(Context context, String backgroundWorkerClass) {
        return (WorkerInstance) instances.computeIfAbsent(backgroundWorkerClass, new FunctionAdapter(new WorkerInstanceCall(backgroundWorkerClass, context), 3));
    }
}
