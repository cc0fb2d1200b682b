/*
 * Wraps a one-step coroutine: create binds a new instance to a continuation, invoke runs it at
 * once, and the body answers with InfoResult(null, n), n being the arity value.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaN extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1787741836L};

    public SuspendResultLambdaN(Continuation completion) {
        super(((int) constants[0] ^ 1787741837), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendResultLambdaN(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Unit is passed as the starting result because the body takes no input beyond the
        // continuation.
        return ((SuspendResultLambdaN) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[0] ^ 1787741837));
    }
}
