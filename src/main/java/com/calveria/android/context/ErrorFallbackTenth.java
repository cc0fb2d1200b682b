/*
 * Converts a failure in a suspendable chain into a constant InfoResult. invoke receives the
 * Throwable and a continuation, builds a fresh instance, and executes invokeSuspend.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackTenth extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 852995259L;
        keys[1] = 1459815483L;
    }

    public ErrorFallbackTenth(Continuation continuation3) {
        super((int) keys[0] ^ 0x32d7acb9, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackTenth(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // The error must be a Throwable to pass this cast; it is not retained afterwards.
        return ((ErrorFallbackTenth) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Returns null data and an int computed by XOR-ing keys[1], unaffected by which error
        // occurred.
        return new InfoResult(null, (int) keys[1] ^ 0x5703043a);
    }
}
