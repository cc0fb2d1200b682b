package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.internal.EventData;

import org.json.JSONObject;

/** Asks the backend for the event config; {@link #getEventData()} keeps the defaults until an answer is read. */
public final class AuthRequest extends BaseRequest {
    private EventData eventData = new EventData();
    private ApiResult error;

    public AuthRequest(String siteId, String secretKey, String label, String sdkVersion) {
        super(siteId, secretKey, label);
    }

    public void setKey(String key) {
        setUrl(key);
    }

    public void setValue(String value) {
        setVersion(value);
    }

    public EventData getEventData() {
        return eventData;
    }

    public ApiResult getError() {
        return error;
    }

    @Override
    public String buildUrl() {
        return "/config";
    }

    @Override
    public void handleResponse(String body) {
        try {
            eventData = new EventData(new JSONObject(body));
            error = null;
        } catch (Exception e) {
            error = ApiResult.fromThrowable(e);
        }
    }

    @Override
    public void handleError(ApiResult error) {
        this.error = error;
    }

    @Override
    public Method getMethod() {
        return Method.GET;
    }
}
