package unnamed;

/**
 * Progress states of a ProgressTracker.
 */
public enum Progress {
    IN_PROGRESS,
    DONE
}
