/*
 * Runs as a Kotlin suspend lambda: invoke creates an instance tied to the caller's continuation
 * and immediately executes the body, which returns an InfoResult holding null and a derived int.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaH extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{838310008L};

    public SuspendResultLambdaH(Continuation completion) {
        super(((int) constants[0] ^ 838310009), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendResultLambdaH(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SuspendResultLambdaH) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here rather than turned into an InfoResult.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[0] ^ 838310009));
    }
}
