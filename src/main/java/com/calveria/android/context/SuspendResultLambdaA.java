/*
 * A suspend block taking only a continuation that, when run, yields an InfoResult with a null
 * first argument and an int equal to the arity passed to the base class.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaA extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{564436527L};

    public SuspendResultLambdaA(Continuation completion) {
        super(((int) constants[0] ^ 564436526), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendResultLambdaA(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Starts a fresh copy bound to the given continuation, resuming it with Unit as the
        // initial result.
        return ((SuspendResultLambdaA) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[0] ^ 564436526));
    }
}
