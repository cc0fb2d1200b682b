/*
 * Takes a Throwable and a continuation as a Kotlin suspend lambda; create binds a new copy to the
 * continuation without keeping the throwable, and the body returns InfoResult(null, v) for a
 * derived int v.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ThrowableResultLambdaM extends SuspendLambda implements Function2<Object, Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{787994089L, 858667990L};

    public ThrowableResultLambdaM(Continuation completion) {
        super(((int) constants[0] ^ 787994091), completion);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ThrowableResultLambdaM(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThrowableResultLambdaM) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A Result carrying a failure is rethrown at this point instead of producing the
        // InfoResult.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[1] ^ 858667991));
    }
}
