package unnamed;

/** Hears the progress of a job (TaskDispatcher2 kind 2 posts each update). */
public interface ProgressCallback {
    void onProgressUpdate(ProgressJob job);
}
