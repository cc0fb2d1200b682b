/*
 * Works as an error fallback in a suspendable sequence. It is invoked with a Throwable and a
 * continuation, creates a new instance, and runs invokeSuspend to produce a fixed result.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackThird extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1680148262L;
        keys[1] = 50015710L;
    }

    public ErrorFallbackThird(Continuation continuation3) {
        super((int) keys[0] ^ 0x64250724, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackThird(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // The Throwable only satisfies the cast; create does not pass it on to the new instance.
        return ((ErrorFallbackThird) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Null data plus an int from keys[1] XOR a mask; the same InfoResult shape appears for
        // every error.
        return new InfoResult(null, (int) keys[1] ^ 0x2fb2ddf);
    }
}
