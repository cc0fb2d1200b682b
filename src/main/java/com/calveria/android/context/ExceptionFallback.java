package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class ExceptionFallback extends a8a implements Function2 {

    // 0x7a286240, 0x217c0d20
    private static long keys[] = new long[]{2049466946L, 561777953L};

    public ExceptionFallback(yk1 continuation) {
        super(((int) keys[0]) ^ 0x7a286240, continuation);
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        ExceptionFallback exceptionFallback;
        exceptionFallback = new ExceptionFallback(continuation);
        return exceptionFallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th;
        yk1 continuation2;

        th = (Throwable) obj;
        continuation2 = (yk1) obj2;
        return ((ExceptionFallback) create(th, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        return new InfoResult(null, ((int) keys[1]) ^ 0x217c0d20);
    }
}
