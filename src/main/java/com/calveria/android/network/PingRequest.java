package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.internal.ConfigStore;

import java.util.HashMap;
import java.util.Map;

/** Tells the backend whether the SDK is enabled for the session (fire and forget). */
public final class PingRequest extends BaseRequest {
    private final String siteId, secretKey, label, sdkVersion;
    private String url = "", version = "";
    private boolean priority;

    public PingRequest(String siteId, String secretKey, String label, String sdkVersion) {
        this.siteId = siteId;
        this.secretKey = secretKey;
        this.label = label;
        this.sdkVersion = sdkVersion;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String buildUrl() {
        return "/ping";
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = buildHeaders(siteId, secretKey);
        headers.put("X-Session-Id", label);
        return headers;
    }

    @Override
    public Map<String, Object> getBody() {
        Map<String, Object> body = new HashMap<>();
        body.put("enabled", priority);
        return body;
    }

    @Override
    public void handleResponse(String body) {
    }

    @Override
    public void handleError(ApiResult error) {
        ConfigStore.getInstance().debug(error);
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getSiteId() {
        return siteId;
    }
}
