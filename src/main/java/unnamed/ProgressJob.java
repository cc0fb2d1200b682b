package unnamed;

/** A job whose progress (0 to 100) is reported to a {@link ProgressCallback}. */
public class ProgressJob {
    public volatile int progress;
}
