package com.calveria.android;

import android.util.Pair;

import com.calveria.android.config.SessionService;
import com.calveria.android.internal.SettingsHelper;

import java.util.Map;

import org.json.JSONObject;

/** Runs the SDK's calls for a {@link ResponseListener}: attributes give the session id, the device signature a (session id, JSON) pair. */
public final class ApiCall {
    private final SessionService service;
    private final String sessionId;

    public ApiCall(SessionService service, String sessionId) {
        this.service = service;
        this.sessionId = sessionId;
    }

    public void request(String event, Map<String, String> params, ResponseListener listener) {
        service.requestString(event, params, new Callback2<String>() {
            @Override
            public void onResult(String result) {
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(ApiResult error) {
                listener.onError(error);
            }
        });
    }

    public void requestJson(String screen, Map<String, String> params, ResponseListener listener) {
        service.requestJson(screen, params, new Callback2<Pair<SettingsHelper, JSONObject>>() {
            @Override
            public void onResult(Pair<SettingsHelper, JSONObject> result) {
                listener.onSuccess(new kotlin.Pair<>(sessionId, result == null ? null : result.second));
            }

            @Override
            public void onFailure(ApiResult error) {
                listener.onError(error);
            }
        });
    }
}
