/*
 * A two-argument suspend lambda taking a Throwable and a continuation; invoke casts the first
 * argument, creates a fresh instance for the continuation and runs the body, which returns an
 * InfoResult of null and an int.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ThrowableResultLambdaD extends SuspendLambda implements Function2<Object, Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{474231400L, 625638619L};

    public ThrowableResultLambdaD(Continuation completion) {
        super(((int) constants[0] ^ 474231402), completion);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ThrowableResultLambdaD(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A non-Throwable first argument fails this cast with ClassCastException; the new instance
        // keeps only the completion.
        return ((ThrowableResultLambdaD) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[1] ^ 625638618));
    }
}
