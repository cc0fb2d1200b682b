package unnamed;

/**
 * Base of classes that run their work on a ChainingExecutor.
 */
public abstract class ExecutorClient {
    public final ChainingExecutor executor;

    public ExecutorClient(ChainingExecutor executor) {
        this.executor = executor;
    }
}
