package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.internal.ConfigStore;

import java.util.HashMap;
import java.util.Map;

/** Posts a report (a plug-in module's screen data) to the path that the module names. */
public final class ReportRequest extends BaseRequest {
    private final String siteId, secretKey, label, sdkVersion;
    private final HashMap<String, String> headers = new HashMap<>();
    private HashMap<String, Object> body = new HashMap<>();
    private String url = "", path = "", version = "";

    public ReportRequest(String siteId, String secretKey, String label, String sdkVersion) {
        this.siteId = siteId;
        this.secretKey = secretKey;
        this.label = label;
        this.sdkVersion = sdkVersion;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void addHeaders(HashMap<String, String> headers) {
        this.headers.putAll(headers);
    }

    public void setBody(HashMap<String, Object> body) {
        this.body = body;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String buildUrl() {
        return path;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> all = new HashMap<>(headers);
        all.putAll(buildHeaders(siteId, secretKey));
        all.put("X-Session-Id", label);
        return all;
    }

    @Override
    public Map<String, Object> getBody() {
        return body;
    }

    @Override
    public void handleResponse(String response) {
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
