package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class NullResultProvider extends a8a implements Function1 {

    // 0x5ec26c12
    private static long keys[] = new long[]{1589799955L};

    public NullResultProvider(yk1 continuation) {
        super(((int) keys[0]) ^ 0x5ec26c12, continuation);
    }

    @Override
    public final yk1 create(yk1 continuation) {
        return new NullResultProvider(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NullResultProvider) create((yk1) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        return new InfoResult(null, ((int) keys[0]) ^ 0x5ec26c12);
    }
}
