/*
 * When invoked with a continuation, starts a new copy of itself whose single step returns an
 * InfoResult made from null and the XOR-decoded arity value.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaO extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{318044053L};

    public SuspendResultLambdaO(Continuation completion) {
        super(((int) constants[0] ^ 318044052), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendResultLambdaO(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SuspendResultLambdaO) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The int equals the arity given to SuspendLambda, since both use the same constant and
        // the same literal.
        return new InfoResult(null, ((int) constants[0] ^ 318044052));
    }
}
