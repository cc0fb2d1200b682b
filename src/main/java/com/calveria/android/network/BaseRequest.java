package com.calveria.android.network;

import com.calveria.android.ApiResult;

import java.util.HashMap;
import java.util.Map;

/** A request that {@link ConfigFetcher} sends to the backend at {@code getUrl() + buildUrl()}. */
public abstract class BaseRequest {
    public enum Method { GET, POST }

    public enum BodyType { JSON }

    public abstract String getUrl();

    public abstract String buildUrl();

    public abstract HashMap<String, String> getHeaders();

    public abstract Map<String, Object> getBody();

    public abstract void handleResponse(String body);

    public abstract void handleError(ApiResult error);

    public abstract Method getMethod();

    public abstract BodyType getBodyType();

    public abstract String getVersion();

    public abstract String getSiteId();

    public static HashMap<String, String> buildHeaders(String siteId, String key) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Site-Id", siteId);
        headers.put("X-Key", key);
        return headers;
    }
}
