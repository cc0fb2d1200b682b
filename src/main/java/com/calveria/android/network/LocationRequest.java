package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.ShieldConfig;
import com.calveria.android.internal.CipherHelper;

import java.util.HashMap;
import java.util.Map;

/** Sends the app's attributes for the session; {@link #completed} once the backend took them, else {@link #error}. */
public final class LocationRequest extends BaseRequest {
    private final String siteId, secretKey, label, sdkVersion;
    private final CipherHelper cipher;
    private final ShieldConfig.Environment environment;
    private final HashMap<String, String> headers = new HashMap<>();
    private HashMap<String, Object> body = new HashMap<>();
    private String version = "";
    private boolean enabled;
    public String token = "";
    public ApiResult error;
    public boolean completed;

    public LocationRequest(String siteId, String secretKey, CipherHelper cipher, ShieldConfig.Environment environment,
                           String label, String sdkVersion) {
        this.siteId = siteId;
        this.secretKey = secretKey;
        this.cipher = cipher;
        this.environment = environment;
        this.label = label;
        this.sdkVersion = sdkVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void addHeaders(HashMap<String, String> headers) {
        this.headers.putAll(headers);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setBody(HashMap<String, Object> body) {
        this.body = body;
        completed = false;
        error = null;
    }

    @Override
    public String getUrl() {
        return token;
    }

    @Override
    public String buildUrl() {
        return "/attributes";
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> all = new HashMap<>(headers);
        all.putAll(buildHeaders(siteId, secretKey));
        all.put("X-Session-Id", label);
        all.put("X-Environment", environment.getValue());
        return all;
    }

    @Override
    public Map<String, Object> getBody() {
        return body;
    }

    @Override
    public void handleResponse(String response) {
        completed = true;
    }

    @Override
    public void handleError(ApiResult error) {
        this.error = error;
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
