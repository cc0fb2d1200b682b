/*
 * A suspend lambda taking only a continuation that completes with a default InfoResult; invoke
 * creates a fresh instance for the continuation and runs it with Unit.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class NullResultProvider extends SuspendLambda implements Function1<Object, Object> {

    // 0x5ec26c12
    private static long keys[] = new long[]{1589799955L};

    public NullResultProvider(Continuation continuation) {
        super(((int) keys[0]) ^ 0x5ec26c12, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new NullResultProvider(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NullResultProvider) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumed Result instead of masking it.
        ResultKt.throwOnFailure(obj);
        // Reuses keys[0] as the mask argument, which InfoResult ignores.
        return new InfoResult(null, ((int) keys[0]) ^ 0x5ec26c12);
    }
}
