package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/** Executor task: kind 16 resumes the continuation with the callback's value unless cancelled. */
public final class ContinuationResumeTask implements Runnable {
    private final int kind;
    private final AtomicBoolean cancelled;
    private final CancellableContinuation continuation;
    private final Function0 callback;

    public ContinuationResumeTask(int kind, AtomicBoolean cancelled, CancellableContinuation continuation, Function0 callback) {
        this.kind = kind;
        this.cancelled = cancelled;
        this.continuation = continuation;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        Object result;
        try {
            result = callback.invoke();
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        continuation.resumeWith(result);
    }
}
