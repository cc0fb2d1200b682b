/*
 * Builds a fresh coroutine body per call through create, starts it with Unit, and returns an
 * InfoResult of null and an int derived from the stored constant.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaL extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{677102954L};

    public SuspendResultLambdaL(Continuation completion) {
        super(((int) constants[0] ^ 677102955), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendResultLambdaL(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SuspendResultLambdaL) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure turns a failed result into a thrown exception before the InfoResult is
        // made, so the body completes only on success.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[0] ^ 677102955));
    }
}
