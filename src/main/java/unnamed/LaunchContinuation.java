/*
 * Holds the saved state of a suspended call to ExecutorHolder.runFlow. On resumption it stores the
 * result, marks the label, and calls runFlow again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public FlowSource L$0;
    public CollectorState L$1;
    public CollectTarget L$2;
    public String L$3;
    public int I$0;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ExecutorHolder.runFlow(null, null, null, null, null, null, this);
    }

    public LaunchContinuation(Continuation continuationCallback) {
        super(continuationCallback);
    }
}
