package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs an image job on the background executor, one at a time, always on the newest image:
 * an image that arrives while the job runs waits and is picked up by a rescheduled run
 * (TaskDispatcher kind 14 is the run).
 */
public class ImageJobScheduler {
    public interface Job {
        void run(ImageRef image, int status);
    }

    public static final class Executors {
        public final Object background;

        public Executors(Executor background) {
            this.background = background;
        }
    }

    public final Executors executors;
    private final Job job;
    public ImageRef pendingImage;
    public int pendingStatus;
    public boolean jobQueued;
    public boolean jobRunning;

    public ImageJobScheduler(Executor background, Job job) {
        this.executors = new Executors(background);
        this.job = job;
    }

    /** Keeps the newest image (closing the one it replaces) and starts a run unless one is under way. */
    public void schedule(ImageRef image, int status) {
        ImageRef replaced;
        synchronized (this) {
            replaced = pendingImage;
            pendingImage = image;
            pendingStatus = status;
            if (jobRunning) {
                image = null;
            } else {
                jobQueued = true;
                jobRunning = true;
            }
        }
        if (replaced != null && replaced != pendingImage) {
            replaced.close();
        }
        if (image != null) {
            ((Executor) executors.background).execute(new TaskDispatcher(this, 14));
        }
    }

    public void runJob(int status, ImageRef image) {
        job.run(image, status);
    }

    /** Called under the lock after a run: true (and the run claimed) when an image came in meanwhile. */
    public boolean shouldReschedule() {
        if (pendingImage != null && !jobQueued) {
            jobQueued = true;
            jobRunning = true;
            return true;
        }
        return false;
    }
}
