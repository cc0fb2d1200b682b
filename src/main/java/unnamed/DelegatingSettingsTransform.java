/*
 * Passes the given chaining executor to its base class and adds nothing.
 */
package unnamed;

public final class DelegatingSettingsTransform extends ExecutorClient {

    public DelegatingSettingsTransform(ChainingExecutor chainingBlockingExecutor) {
        super(chainingBlockingExecutor);
    }
}
