/*
 * Produces an InfoResult with a null first value when started as a suspend call; the int second
 * value is computed with the same XOR expression as the arity.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaK extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{467045500L};

    public SuspendResultLambdaK(Continuation completion) {
        super(((int) constants[0] ^ 467045501), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Builds a new instance for the completion so every invocation starts the state machine
        // from its beginning.
        return new SuspendResultLambdaK(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SuspendResultLambdaK) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[0] ^ 467045501));
    }
}
