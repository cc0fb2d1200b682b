package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend functions that ContinuationState and SuspendIterationState re-enter; a
 * resumed call comes back with the continuation whose label carries the sign bit.
 */
public interface SuspendingTask {
    Object execute(Object argument, Continuation continuation);

    Object execute(Object first, Object second, Continuation continuation);
}
