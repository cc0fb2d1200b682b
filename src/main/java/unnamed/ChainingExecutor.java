package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor whose tasks run one after another on the executor it wraps.
 */
public interface ChainingExecutor extends Executor {
}
