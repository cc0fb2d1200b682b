package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Error handler that ignores the Throwable and always yields a null-valued InfoResult with a fixed
 * code.
 */
final class ErrorFallbackTenth extends a8a implements Function2 {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 852995259L;
        keys[1] = 1459815483L;
    }

    public ErrorFallbackTenth(yk1 continuation3) {
        super((int) keys[0] ^ 0x32d7acb9, continuation3);
    }

    @Override
    public final yk1 create(Object th, yk1 continuation3) {
        return new ErrorFallbackTenth(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        return ((ErrorFallbackTenth) create((Throwable) thArr, (yk1) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // This code comes from keys[1]. keys[0] is only for the constructor, so keep the two keys
        // apart.
        return new InfoResult(null, (int) keys[1] ^ 0x5703043a);
    }
}
