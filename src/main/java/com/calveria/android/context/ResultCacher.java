/*
 * A suspend lambda that records an InfoResult's message in a shared ConcurrentHashMap and returns
 * a new result carrying that message as data. The map passed at construction is handed on to every
 * instance create makes, so all calls write into the same map.
 */
package com.calveria.android.context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.calveria.android.internal.SettingsHelper;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ResultCacher extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0x232bf990
    private static long keys[] = new long[]{590084498L};

    private ConcurrentHashMap<String, Object> resultMap;
    private Object input;

    public ResultCacher(ConcurrentHashMap<String, Object> resultMap, Continuation continuation) {
        super(((int) keys[0]) ^ 0x232bf990, continuation);
        this.resultMap = resultMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultCacher resultCacher;

        // Passing resultMap on keeps every created instance writing to one map; the input is
        // stored so that invokeSuspend can read it.
        resultCacher = new ResultCacher(resultMap, continuation);
        resultCacher.input = obj;
        return resultCacher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultCacher) create((InfoResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InfoResult infoResult;

        ResultKt.throwOnFailure(obj);
        infoResult = (InfoResult) this.input;
        // Each call writes under the same fixed key, so the latest message replaces any earlier
        // one; the stored copy goes through SettingsHelper.encodeBase64Custom, while the returned
        // result keeps the message unencoded.
        this.resultMap.put("", SettingsHelper.encodeBase64Custom(infoResult.getMessage()));
        // getMessage is never null because InfoResult rejects null messages, so this null-checked
        // constructor does not throw.
        return new InfoResult(infoResult.getMessage());
    }
}
