package com.calveria.android.config;

import android.util.Pair;

import com.calveria.android.ApiResult;
import com.calveria.android.Callback2;
import com.calveria.android.internal.SettingsHelper;
import com.calveria.android.network.ApiClient;
import com.calveria.android.network.ConfigFetcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The upload of {@link SessionManager2}: posts its {@link ApiClient} and hands the backend's device result on.
 * An error answer with a body is applied (key, version) and the upload tried once more.
 */
final class FetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SessionManager2 manager;
    private final Callback2<Pair<SettingsHelper, JSONObject>> callback;

    FetchJob(SessionManager2 manager, Callback2<Pair<SettingsHelper, JSONObject>> callback, Continuation<Object> completion) {
        super(2, completion);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FetchJob(manager, callback, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchJob) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ApiClient client = SessionManager2.getClient(manager);
        while (true) {
            try {
                ConfigFetcher.create(null, null).execute(client);
                SessionManager2.setSessionStarted(manager, true);
                SessionManager2.setConfigReady(manager, true);
                callback.onResult(new Pair<>(new SettingsHelper(), new JSONObject(client.getResponse())));
                return Unit.INSTANCE;
            } catch (ApiResult error) {
                int retries = SessionManager2.getRetryCount(manager);
                if (retries < 1 && SessionManager2.applyResponse(manager, error) == Unit.INSTANCE) {
                    SessionManager2.setRetryCount(manager, retries + 1);
                    continue;
                }
                callback.onFailure(error);
            } catch (Exception e) {
                callback.onFailure(ApiResult.fromThrowable(e));
            }
            return Unit.INSTANCE;
        }
    }
}
