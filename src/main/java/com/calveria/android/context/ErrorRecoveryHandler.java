/*
 * Two-argument coroutine lambda whose create discards the first argument, so the throwable has no
 * effect on the outcome. Every run ends in an InfoResult built from null and an int derived from
 * constants[1].
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Maps a failure to a result holding the default value.
final class ErrorRecoveryHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] constants = new long[2];

    static {
        constants[0] = 1451581861L;
        constants[1] = 1269321032L;
    }

    public ErrorRecoveryHandler(Continuation continuation) {
        super((int) constants[0] ^ 0x568561a7, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorRecoveryHandler(continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // A non-Throwable first argument fails this cast. The fresh instance is then resumed with
        // Unit.
        return ((ErrorRecoveryHandler) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if the resumed result is a failure, which the Unit passed by invoke never
        // is.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, (int) constants[1] ^ 0x4ba84d49);
    }
}
