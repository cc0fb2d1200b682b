package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.internal.ConfigStore;

import java.util.HashMap;
import java.util.Map;

/**
 * A request that {@link ConfigFetcher} sends to the backend at {@code getUrl() + buildUrl()}. A session's request
 * (made with the site, key and label) sends these with its added headers, and its body, as a JSON POST; a request
 * made without them overrides what it sends.
 */
public abstract class BaseRequest {
    public enum Method { GET, POST }

    public enum BodyType { JSON }

    private String siteId, secretKey, label, url = "", version = "";
    private final HashMap<String, String> headers = new HashMap<>();
    private Map<String, Object> body = new HashMap<>();

    protected BaseRequest() {
    }

    protected BaseRequest(String siteId, String secretKey, String label) {
        this.siteId = siteId;
        this.secretKey = secretKey;
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public abstract String buildUrl();

    public HashMap<String, String> getHeaders() {
        HashMap<String, String> all = new HashMap<>(headers);
        all.putAll(buildHeaders(siteId, secretKey));
        all.put("X-Session-Id", label);
        return all;
    }

    public void addHeaders(HashMap<String, String> headers) {
        this.headers.putAll(headers);
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public void setBody(HashMap<String, Object> body) {
        this.body = body;
    }

    public void handleResponse(String body) {
    }

    public void handleError(ApiResult error) {
        ConfigStore.getInstance().debug(error);
    }

    public Method getMethod() {
        return Method.POST;
    }

    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSiteId() {
        return siteId;
    }

    public static HashMap<String, String> buildHeaders(String siteId, String key) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Site-Id", siteId);
        headers.put("X-Key", key);
        return headers;
    }
}
