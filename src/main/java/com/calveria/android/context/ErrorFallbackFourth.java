/*
 * Turns any error reaching this step into a constant InfoResult. invoke takes a Throwable and a
 * continuation, builds a new instance on that continuation, and runs its body at once.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackFourth extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 438331468L;
        keys[1] = 1806753929L;
    }

    public ErrorFallbackFourth(Continuation continuation3) {
        super((int) keys[0] ^ 0x1a20684e, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackFourth(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // The cast requires a Throwable, but the error is never stored, so it cannot affect the
        // outcome.
        return ((ErrorFallbackFourth) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Null data paired with an int obtained by XOR-ing keys[1]; each call gives the same
        // value.
        return new InfoResult(null, (int) keys[1] ^ 0x6bb0e088);
    }
}
