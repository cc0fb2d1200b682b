/*
 * Reports each lifecycle event of a task, identified by an int id and a TaskKey: start, progress,
 * error, result, cancellation.
 */
package unnamed;

public interface TaskCallback {
    void onStarted(int taskId, TaskKey key);
    void onProgress(int taskId, TaskKey key, int progress);
    void onError(int taskId, TaskKey key, Exception exc);
    void onResult(int taskId, TaskKey key, TaskResult result);
    void onCancelled(int taskId, TaskKey key);
}
