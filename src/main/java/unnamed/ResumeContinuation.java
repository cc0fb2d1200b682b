/*
 * Continuation for the suspending ItemSource.load. Each resumption records the result, flags
 * resultState and re-enters load with this same object. Only result and resultState are written
 * here; the other fields are public slots with no writes in this code.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ItemSource source;
    public ArrayList items;
    public Object result;
    public int resultState;
    /**
     * The ItemSource whose load is re-entered on each resumption.
     */
    public final ItemSource _this$0;

    public ResumeContinuation(ItemSource owner, Continuation continuation) {
        super(continuation);
        this._this$0 = owner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.resultState |= 0x80000000;
        // On re-entry the second argument is null, and this object is passed as the continuation.
        return ItemSource.load(this._this$0, null, this);
    }
}
