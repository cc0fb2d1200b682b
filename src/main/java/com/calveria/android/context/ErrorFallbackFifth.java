/*
 * Handles an error in a suspendable chain by replacing it with a fixed result. invoke takes a
 * Throwable and a continuation, builds a fresh instance, and runs invokeSuspend.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackFifth extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 2116188503L;
        keys[1] = 640013677L;
    }

    public ErrorFallbackFifth(Continuation continuation3) {
        super((int) keys[0] ^ 0x7e227955, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackFifth(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // A non-Throwable first argument throws ClassCastException here; after the cast the value
        // is unused.
        return ((ErrorFallbackFifth) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The result holds null data and an int taken from keys[1] by XOR, independent of the
        // error passed in.
        return new InfoResult(null, (int) keys[1] ^ 0x2625d56c);
    }
}
