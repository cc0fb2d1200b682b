/*
 * Acts as an error branch in a suspendable chain. It is invoked with a Throwable and a
 * continuation, makes a fresh instance, and runs invokeSuspend, which ignores the error.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackEighth extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1857843602L;
        keys[1] = 604811398L;
    }

    public ErrorFallbackEighth(Continuation continuation3) {
        super((int) keys[0] ^ 0x6ebc7190, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackEighth(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // Any first argument that is not a Throwable fails here with ClassCastException, although
        // create never keeps it.
        return ((ErrorFallbackEighth) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Yields null data plus an int derived from keys[1] by XOR, so the same value results
        // whatever error arrived.
        return new InfoResult(null, (int) keys[1] ^ 0x240cb087);
    }
}
