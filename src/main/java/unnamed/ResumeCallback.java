package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeCallback implements Function1 {
    public final int kind;
    public final CancellableContinuation continuation;

    public ResumeCallback(CancellableContinuation continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    /**
     * Kind 0 resumes with the argument as is. Any other kind casts the argument to Throwable and
     * resumes with a kotlin.Result.Failure.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CancellableContinuation continuation = this.continuation;
        switch (i) {
            case 0:
                continuation.resumeWith(obj);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                th.getClass();
                continuation.resumeWith(new kotlin.Result.Failure(th));
                return Unit.INSTANCE;
        }
    }
}
