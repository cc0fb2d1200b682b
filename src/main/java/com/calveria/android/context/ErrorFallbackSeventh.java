/*
 * Acts as one error handler in a suspendable chain. It is called with a Throwable and a
 * continuation, creates a fresh instance, and runs invokeSuspend to return a constant result.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackSeventh extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1458861494L;
        keys[1] = 280483441L;
    }

    public ErrorFallbackSeventh(Continuation continuation3) {
        super((int) keys[0] ^ 0x56f475b4, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackSeventh(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // A first argument that is not a Throwable triggers ClassCastException; otherwise the
        // error is discarded.
        return ((ErrorFallbackSeventh) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Produces null data with an int derived from keys[1] by XOR, the same on every call.
        return new InfoResult(null, (int) keys[1] ^ 0x10b7d670);
    }
}
