package unnamed;

/** Completion callback of a task: null on success, else the failure. */
public interface ExceptionListener {
    void awaitAndComplete(Exception exception);
}
