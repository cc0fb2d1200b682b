package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeCallback implements Function1 {
    public final int kind;
    public final PendingContinuation continuation;

    public ResumeCallback(PendingContinuation continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    /**
     * Kind 0 resumes with the argument as is. Any other kind casts the argument to Throwable and
     * resumes with a FailureResult.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PendingContinuation continuation = this.continuation;
        switch (i) {
            case 0:
                continuation.resumeWith(obj);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                th.getClass();
                continuation.resumeWith(new FailureResult(th));
                return Unit.INSTANCE;
        }
    }
}
