/*
 * Acts as a suspendable error fallback. Invoked with a Throwable and a continuation, it creates a
 * new instance and runs invokeSuspend, which returns a fixed InfoResult whatever the error was.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackEleventh extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 2081339109L;
        keys[1] = 574417819L;
    }

    public ErrorFallbackEleventh(Continuation continuation3) {
        super((int) keys[0] ^ 0x7c0eb6e7, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackEleventh(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // The argument is cast to Throwable only to match the signature; create discards it.
        return ((ErrorFallbackEleventh) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Data is null, and the second argument comes from XOR-ing keys[1], so the output is the
        // same for every failure.
        return new InfoResult(null, (int) keys[1] ^ 0x223ceb9a);
    }
}
