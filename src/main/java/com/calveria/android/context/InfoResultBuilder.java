package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class InfoResultBuilder extends a8a implements Function2 {

    // 0x6d35563f
    private static long keys[] = new long[]{1832212029L};

    private Object input;

    public InfoResultBuilder(yk1 continuation) {
        super(((int) keys[0]) ^ 0x6d35563f, continuation);
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        InfoResultBuilder infoResultBuilder;

        infoResultBuilder = new InfoResultBuilder(continuation);
        infoResultBuilder.input = obj;
        return infoResultBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InfoResultBuilder) create((InfoResult) obj, (yk1) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InfoResult infoResult;
        InfoResult infoResult2;

        qg9.R(obj);
        infoResult = (InfoResult) this.input;
        infoResult2 = new InfoResult(Boolean.valueOf(infoResult.getSuccess()));
        infoResult2.setMessage(infoResult.getMessage());
        return infoResult2;
    }
}
