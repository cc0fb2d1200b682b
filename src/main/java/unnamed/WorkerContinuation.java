/*
 * Holds the resume state of a suspended worker call: invokeSuspend stores the value delivered on
 * resumption, flags the label, and re-enters the worker's method with this continuation so that it
 * continues from the saved label.
 */
package unnamed;

import expo.modules.observe.ObservabilityBackgroundWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObservabilityBackgroundWorker worker;

    public WorkerContinuation(ObservabilityBackgroundWorker observabilityBackgroundWorker, Continuation continuation) {
        super(continuation);
        this.worker = observabilityBackgroundWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the worker's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.worker.d(this);
    }
}
