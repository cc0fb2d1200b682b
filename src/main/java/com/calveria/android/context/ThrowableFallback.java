/*
 * A Throwable-and-continuation suspend lambda that drops the throwable and completes with a
 * default InfoResult; invoke creates a new instance for the continuation and runs invokeSuspend
 * with Unit.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ThrowableFallback extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0x462519d0, 0x72a38d80
    private static long keys[] = new long[]{1176836562L, 1923321217L};

    public ThrowableFallback(Continuation continuation) {
        super(((int) keys[0]) ^ 0x462519d0, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThrowableFallback throwableFallback;

        // The throwable passed as obj is not stored, so nothing from it reaches the result.
        throwableFallback = new ThrowableFallback(continuation);
        return throwableFallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrowableFallback) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed Result is rethrown here instead of being turned into a default result.
        ResultKt.throwOnFailure(obj);
        // That InfoResult constructor ignores the mask taken from keys[1].
        return new InfoResult(null, ((int) keys[1]) ^ 0x72a38d80);
    }
}
