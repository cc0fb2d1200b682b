package unnamed;

/**
 * Fresco's JobScheduler: keeps the latest image and status handed to it; TaskDispatcher kind 14
 * runs the job on them on the background executor and comes back when another image arrived
 * meanwhile.
 */
public final class ImageJobScheduler {
    /** Fresco's JobRunnable. */
    public interface Job {
        void run(ImageRef image, int status);
    }

    /** Fresco's executor supplier: background is an Executor. */
    public static final class ExecutorHolder {
        public final Object background;

        public ExecutorHolder(Object background) {
            this.background = background;
        }
    }

    public final ExecutorHolder executors;
    public final Job job;
    public ImageRef pendingImage;
    public int pendingStatus;
    public boolean jobQueued;
    public boolean jobRunning;

    public ImageJobScheduler(ExecutorHolder executors, Job job) {
        this.executors = executors;
        this.job = job;
    }

    public void runJob(int status, ImageRef image) {
        this.job.run(image, status);
    }

    /** True, and the job counts as queued again, when a valid image came in during the run. */
    public boolean shouldReschedule() {
        if (!this.jobQueued && ImageRef.isValid(this.pendingImage)) {
            this.jobQueued = true;
            return true;
        }
        return false;
    }
}
