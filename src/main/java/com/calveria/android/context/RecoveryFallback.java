/*
 * Another Throwable-and-continuation suspend lambda that discards the throwable and completes with
 * a default InfoResult, built fresh through create on each invoke.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class RecoveryFallback extends SuspendLambda implements Function2<Object, Object, Object> {

    private static long[] keys = new long[]{1516705482L, 964833675L};

    public RecoveryFallback(Continuation continuation) {
        super(((int) keys[0]) ^ 0x5a6716c8, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecoveryFallback recoveryFallback;
        // Neither obj nor any other state is carried over; the new instance only binds the
        // continuation.
        recoveryFallback = new RecoveryFallback(continuation);
        return recoveryFallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException on a non-Throwable first argument, even though the throwable
        // is then ignored.
        return ((RecoveryFallback) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The mask value comes from keys[1] and has no effect on the InfoResult that is built.
        return new InfoResult(null, ((int) keys[1]) ^ 0x3982318a);
    }
}
