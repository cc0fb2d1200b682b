package com.calveria.android.diskspace;

import com.google.android.gms.tasks.OnFailureListener;

import unnamed.FailureResult;
import unnamed.ResumableContinuation;

final class ResumeOnFailure implements OnFailureListener {
    private ResumableContinuation continuation;

    public ResumeOnFailure(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        exception.getClass();
        Object obj = new FailureResult(exception);
        this.continuation.resumeWith(obj);
    }
}
