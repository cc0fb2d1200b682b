/*
 * Two-argument coroutine lambda: create ignores its first argument, so the incoming throwable is
 * never stored. The body completes with an InfoResult built from null and an int derived from
 * constants[1].
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Maps a failure to a result holding the default value.
final class ErrorPassthrough extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] constants = new long[2];

    static {
        constants[0] = 136233586L;
        constants[1] = 1745587895L;
    }

    public ErrorPassthrough(Continuation continuation) {
        super((int) constants[0] ^ 0x81ec270, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorPassthrough(continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // The cast rejects any first argument that is neither a Throwable nor null. Unit is passed
        // as the resumed result.
        return ((ErrorPassthrough) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only when the resumed result is a failure; invoke's Unit lets it continue.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, (int) constants[1] ^ 0x680b8eb6);
    }
}
