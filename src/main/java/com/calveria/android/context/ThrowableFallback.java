package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class ThrowableFallback extends a8a implements Function2 {

    // 0x462519d0, 0x72a38d80
    private static long keys[] = new long[]{1176836562L, 1923321217L};

    public ThrowableFallback(yk1 continuation) {
        super(((int) keys[0]) ^ 0x462519d0, continuation);
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        ThrowableFallback throwableFallback;

        throwableFallback = new ThrowableFallback(continuation);
        return throwableFallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrowableFallback) create((Throwable) obj, (yk1) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        return new InfoResult(null, ((int) keys[1]) ^ 0x72a38d80);
    }
}
