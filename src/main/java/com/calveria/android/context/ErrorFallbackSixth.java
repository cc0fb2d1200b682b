/*
 * Supplies a fixed result when an earlier step fails. invoke takes a Throwable and a continuation,
 * makes a new instance tied to the continuation, and runs invokeSuspend.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackSixth extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1429249131L;
        keys[1] = 1651671795L;
    }

    public ErrorFallbackSixth(Continuation continuation3) {
        super((int) keys[0] ^ 0x55309c69, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackSixth(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // The cast checks the error's type, but create drops it, so the error has no effect.
        return ((ErrorFallbackSixth) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Data is null, and the int is keys[1] XOR a constant, so every failure maps to this same
        // InfoResult.
        return new InfoResult(null, (int) keys[1] ^ 0x627282f2);
    }
}
