package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Error handler that ignores its Throwable and yields a null-valued InfoResult with a fixed code.
 */
final class ErrorFallbackEighth extends a8a implements Function2 {
    private static long[] keys = new long[2];

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1857843602L;
        keys[1] = 604811398L;
    }

    public ErrorFallbackEighth(yk1 continuation3) {
        super((int) keys[0] ^ 0x6ebc7190, continuation3);
    }

    @Override
    public final yk1 create(Object th, yk1 continuation3) {
        return new ErrorFallbackEighth(continuation3);
    }

    @Override
    public final Object invoke(Object thArr, Object dispatchErrorValue) {
        return ((ErrorFallbackEighth) create((Throwable) thArr, (yk1) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // Taken from keys[1]. keys[0] is used only by the constructor, so the keys must stay in
        // place.
        return new InfoResult(null, (int) keys[1] ^ 0x240cb087);
    }
}
