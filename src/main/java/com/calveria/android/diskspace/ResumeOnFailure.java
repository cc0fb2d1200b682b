package com.calveria.android.diskspace;

import com.google.android.gms.tasks.OnFailureListener;
import kotlinx.coroutines.CancellableContinuation;

final class ResumeOnFailure implements OnFailureListener {
    private CancellableContinuation continuation;

    public ResumeOnFailure(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        exception.getClass();
        Object obj = new kotlin.Result.Failure(exception);
        this.continuation.resumeWith(obj);
    }
}
