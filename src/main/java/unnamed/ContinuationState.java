/*
 * Continuation object that SuspendingTask.execute receives when it resumes; its public fields keep
 * values and a label across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public Object savedArg;

    public Object savedValue;

    public StateValue savedState;

    public Object result;

    public int label;

    public final SuspendingTask owner;

    public ContinuationState(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume it stores the result and sets the label's sign bit, then re-enters execute
        // with a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
