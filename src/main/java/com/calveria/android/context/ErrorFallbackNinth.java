/*
 * Serves as a fallback for failures in a suspendable sequence. invoke receives a Throwable and a
 * continuation, creates a fresh instance, and runs invokeSuspend, which builds a fixed result.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackNinth extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1886792125L;
        keys[1] = 1695142687L;
    }

    public ErrorFallbackNinth(Continuation continuation3) {
        super((int) keys[0] ^ 0x707629bf, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackNinth(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // The Throwable is type-checked by the cast and then dropped by create.
        return ((ErrorFallbackNinth) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Returns an InfoResult with null data and the int from XOR-ing keys[1]; the incoming
        // error never changes it.
        return new InfoResult(null, (int) keys[1] ^ 0x6509d31e);
    }
}
