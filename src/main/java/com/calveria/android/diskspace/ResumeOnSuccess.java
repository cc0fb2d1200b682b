package com.calveria.android.diskspace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

final class ResumeOnSuccess extends Lambda implements Function1 {
    private static long[] keyTable = new long[1];

    static {
        keyTable[0] = 1762572282L;
    }

    public ResumeOnSuccess(CancellableContinuation continuation) {
        super((int) keyTable[0] ^ 0x690eb7fb);
        this.continuation = continuation;
    }

    private CancellableContinuation continuation;

    @Override
    public final Object invoke(Object t) {
        this.continuation.resumeWith(t);
        return Unit.INSTANCE;
    }
}
