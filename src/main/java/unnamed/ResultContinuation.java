/*
 * Holds the suspended state of ActivityHost.execute. On resumption the passed value is stored in
 * result and the top bit of label is set to flag the resume. Execute is then re-entered with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public String savedValue;
    public Object result;
    public int label;
    public final ActivityHost this$0;

    public ResultContinuation(ActivityHost activityHost, Continuation lifecycleAwareUpdate) {
        super(lifecycleAwareUpdate);
        this.this$0 = activityHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ActivityHost.execute(this.this$0, null, false, this);
    }
}
