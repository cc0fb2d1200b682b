package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class RecoveryFallback extends a8a implements Function2 {

    private static long[] keys = new long[]{1516705482L, 964833675L};

    public RecoveryFallback(yk1 continuation) {
        super(((int) keys[0]) ^ 0x5a6716c8, continuation);
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        RecoveryFallback recoveryFallback;
        recoveryFallback = new RecoveryFallback(continuation);
        return recoveryFallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecoveryFallback) create((Throwable) obj, (yk1) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        return new InfoResult(null, ((int) keys[1]) ^ 0x3982318a);
    }
}
