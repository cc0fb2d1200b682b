/*
 * A Kotlin suspend lambda that takes a Throwable and a continuation, ignores the throwable and
 * resolves to a default InfoResult. invoke builds a fresh instance through create, then runs
 * invokeSuspend with Unit as the resumed value.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorFallback extends SuspendLambda implements Function2<Object, Object, Object> {

    private static long[] keys = new long[]{1336000051L, 1405872787L};

    public ErrorFallback(Continuation continuation) {
        super(((int) keys[0]) ^ 0x4fa1be31, continuation);
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        return new ErrorFallback(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorFallback) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value is a failed Result, so a failure is not
        // swallowed into a default result.
        ResultKt.throwOnFailure(obj);
        // The two-argument constructor ignores both of its arguments and builds the result through
        // InfoResult's string-data constructor.
        return new InfoResult(null, ((int) keys[1]) ^ 0x53cbea92);
    }
}
