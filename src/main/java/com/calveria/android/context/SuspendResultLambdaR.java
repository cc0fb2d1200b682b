/*
 * Coroutine body with no parameters beyond its continuation; on each start it checks the resume
 * value and returns a fresh InfoResult carrying null and a fixed int.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaR extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{734467789L};

    public SuspendResultLambdaR(Continuation completion) {
        super(((int) constants[0] ^ 734467788), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Returning a new object rather than this keeps repeated or concurrent starts from sharing
        // coroutine state.
        return new SuspendResultLambdaR(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SuspendResultLambdaR) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[0] ^ 734467788));
    }
}
