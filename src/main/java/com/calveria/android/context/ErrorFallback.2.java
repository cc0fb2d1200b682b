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
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 217227026L;
        keys[1] = 921027229L;
    }

    public ErrorFallback(yk1 continuation3) {
        super((int) keys[0] ^ 0xcf29f10, continuation3);
    }

    @Override
    public final yk1 create(Object th, yk1 continuation3) {
        return new ErrorFallback(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        return ((ErrorFallback) create((Throwable) thArr, (yk1) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // The code comes from keys[1], while keys[0] only feeds the constructor. Swapping the two
        // keys changes both values.
        return new InfoResult(null, (int) keys[1] ^ 0x36e5c29c);
    }
}
