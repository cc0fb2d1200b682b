/*
 * A suspend lambda with the same shape as the other fallbacks here: given a Throwable and a
 * continuation, it discards the throwable and completes with a default InfoResult.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ExceptionFallback extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0x7a286240, 0x217c0d20
    private static long keys[] = new long[]{2049466946L, 561777953L};

    public ExceptionFallback(Continuation continuation) {
        super(((int) keys[0]) ^ 0x7a286240, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExceptionFallback exceptionFallback;
        // create ignores obj, so the throwable never reaches invokeSuspend; each call still gets
        // its own instance bound to the given continuation.
        exceptionFallback = new ExceptionFallback(continuation);
        return exceptionFallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th;
        Continuation continuation2;

        th = (Throwable) obj;
        continuation2 = (Continuation) obj2;
        // The casts make invoke throw ClassCastException if the first argument is not a Throwable
        // or the second is not a Continuation.
        return ((ExceptionFallback) create(th, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Uses the key-derived mask with the argument-ignoring constructor, so the result carries
        // InfoResult's default data and message.
        return new InfoResult(null, ((int) keys[1]) ^ 0x217c0d20);
    }
}
