package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Error handler that drops the Throwable and returns an InfoResult with a null value and a fixed
 * code.
 */
final class ErrorFallback extends a8a implements Function2 {

    private static long[] keys = new long[]{1336000051L, 1405872787L};

    public ErrorFallback(yk1 continuation) {
        super(((int) keys[0]) ^ 0x4fa1be31, continuation);
    }

    @Override
    public final yk1 create(Object item, yk1 continuation) {
        return new ErrorFallback(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorFallback) create((Throwable) obj, (yk1) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        return new InfoResult(null, ((int) keys[1]) ^ 0x53cbea92);
    }
}
