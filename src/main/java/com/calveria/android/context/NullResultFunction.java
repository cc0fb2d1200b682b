/*
 * Zero-argument coroutine lambda that produces an InfoResult of null. constants[0] is combined
 * with the same mask both for the arity and for InfoResult's int argument, so those two values are
 * equal.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Produces a result holding the default value.
final class NullResultFunction extends SuspendLambda implements Function1<Object, Object> {
    private static long[] constants = new long[1];

    static {
        constants[0] = 1600477772L;
    }

    public NullResultFunction(Continuation continuation) {
        super((int) constants[0] ^ 0x5f655a4d, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new NullResultFunction(continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Creates a fresh instance for the continuation and runs its body at once, with Unit as
        // the resumed result.
        return ((NullResultFunction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure; invoke's Unit passes.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, (int) constants[0] ^ 0x5f655a4d);
    }
}
