/*
 * Two-argument coroutine lambda whose create ignores the incoming throwable. It completes with an
 * InfoResult built from null and an int derived from constants[1], so no input changes the
 * outcome.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Maps a failure to a result holding the default value.
final class ResultAggregator extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] constants = new long[2];

    static {
        constants[0] = 1544582832L;
        constants[1] = 2090814014L;
    }

    public ResultAggregator(Continuation continuation) {
        super((int) constants[0] ^ 0x5c1076b2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResultAggregator(continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // Fails with ClassCastException for a first argument that is neither a Throwable nor null.
        // Otherwise it resumes a fresh instance with Unit.
        return ((ResultAggregator) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Propagates only a failed resumed result, which invoke's Unit never is.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, (int) constants[1] ^ 0x7c9f4a3f);
    }
}
