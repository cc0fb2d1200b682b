/*
 * Replaces an error in a suspendable chain with a constant InfoResult. invoke accepts a Throwable
 * and a continuation, constructs a new instance, and runs invokeSuspend immediately.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallbackSecond extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1031570840L;
        keys[1] = 1996460543L;
    }

    public ErrorFallbackSecond(Continuation continuation3) {
        super((int) keys[0] ^ 0x3d7c859a, continuation3);
    }

    @Override
    public final Continuation create(Object th, Continuation continuation3) {
        return new ErrorFallbackSecond(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        // Only the cast uses the Throwable; create ignores it, so the error leaves no trace here.
        return ((ErrorFallbackSecond) create((Throwable) thArr, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The second argument is keys[1] XOR a fixed mask; data stays null for every input.
        return new InfoResult(null, (int) keys[1] ^ 0x76ff91fe);
    }
}
