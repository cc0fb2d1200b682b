package com.calveria.android.context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.calveria.android.internal.SettingsHelper;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class ResultCacher extends a8a implements Function2 {

    // 0x232bf990
    private static long keys[] = new long[]{590084498L};

    private ConcurrentHashMap<String, Object> resultMap;
    private Object input;

    public ResultCacher(ConcurrentHashMap<String, Object> resultMap, yk1 continuation) {
        super(((int) keys[0]) ^ 0x232bf990, continuation);
        this.resultMap = resultMap;
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        ResultCacher resultCacher;

        resultCacher = new ResultCacher(resultMap, continuation);
        resultCacher.input = obj;
        return resultCacher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultCacher) create((InfoResult) obj, (yk1) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InfoResult infoResult;

        qg9.R(obj);
        infoResult = (InfoResult) this.input;
        this.resultMap.put("", SettingsHelper.encodeBase64Custom(infoResult.getMessage()));
        return new InfoResult(infoResult.getMessage());
    }
}
