/*
 * Suspend lambda with an XOR-derived arity whose invoke creates a continuation-bound copy and runs
 * it; the body returns InfoResult(null, k) with k equal to that same arity.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaX extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{2012958860L};

    public SuspendResultLambdaX(Continuation completion) {
        super(((int) constants[0] ^ 2012958861), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendResultLambdaX(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SuspendResultLambdaX) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must run before building the result: a failed resume value is rethrown and no InfoResult
        // is returned.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[0] ^ 2012958861));
    }
}
