/*
 * Handles a Throwable as a suspend function: each call builds a new instance bound to the
 * continuation and immediately yields an InfoResult with null and a value decoded from the second
 * constant.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ThrowableResultLambdaG extends SuspendLambda implements Function2<Object, Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1602174736L, 1237683196L};

    public ThrowableResultLambdaG(Continuation completion) {
        super(((int) constants[0] ^ 1602174738), completion);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Only the completion reaches the new instance; p1 is not stored, so the result does not
        // depend on it.
        return new ThrowableResultLambdaG(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThrowableResultLambdaG) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[1] ^ 1237683197));
    }
}
