/*
 * Suspend callback for a Throwable that, once started, returns an InfoResult built from null and
 * the second stored constant XORed with a literal, while the first constant supplies the arity.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ThrowableResultLambdaJ extends SuspendLambda implements Function2<Object, Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1807099539L, 735806195L};

    public ThrowableResultLambdaJ(Continuation completion) {
        super(((int) constants[0] ^ 1807099537), completion);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ThrowableResultLambdaJ(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThrowableResultLambdaJ) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // This int uses constants[1], not the arity expression, so the two values are computed
        // independently of each other.
        return new InfoResult(null, ((int) constants[1] ^ 735806194));
    }
}
