package com.calveria.android.network;

import com.calveria.android.ApiResult;

import java.util.HashMap;
import java.util.Map;

import com.calveria.android.internal.EventData;

import org.json.JSONObject;

/** Asks the backend for the event config; {@link #getEventData()} keeps the defaults until an answer is read. */
public final class AuthRequest extends BaseRequest {
    private final String siteId, secretKey, label, sdkVersion;
    private String key = "", value = "";
    private EventData eventData = new EventData();
    private ApiResult error;

    public AuthRequest(String siteId, String secretKey, String label, String sdkVersion) {
        this.siteId = siteId;
        this.secretKey = secretKey;
        this.label = label;
        this.sdkVersion = sdkVersion;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public EventData getEventData() {
        return eventData;
    }

    public ApiResult getError() {
        return error;
    }

    @Override
    public String getUrl() {
        return key;
    }

    @Override
    public String buildUrl() {
        return "/config";
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = buildHeaders(siteId, secretKey);
        headers.put("X-Session-Id", label);
        return headers;
    }

    @Override
    public Map<String, Object> getBody() {
        return new HashMap<>();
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

    @Override
    public BodyType getBodyType() {
        return null;
    }

    @Override
    public String getVersion() {
        return value;
    }

    @Override
    public String getSiteId() {
        return siteId;
    }
}
