package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.ShieldConfig;
import com.calveria.android.internal.CipherHelper;
import com.calveria.android.internal.NativeUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The device-signature upload: the collected fields and the event's params, posted as JSON (encrypted by
 * {@link CipherHelper} where its algorithms can be had; else as they are). Keeps the last answer.
 */
public final class ApiClient extends BaseRequest {
    private final CipherHelper cipher;
    private final ShieldConfig.Environment environment;
    private final long stamp;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, Object> extras = new LinkedHashMap<>();
    private String eventName = "", response;
    private int eventId;

    public ApiClient(String siteId, String secretKey, String label, CipherHelper cipher, NativeUtils nativeUtils,
                     ShieldConfig.Environment environment, String sdkVersion, long stamp) {
        super(siteId, secretKey, label);
        this.cipher = cipher;
        this.environment = environment;
        this.stamp = stamp;
        setVersion("0");
    }

    public void setKey(String key) {
        setUrl(key);
    }

    public void setValue(String value) {
        setVersion(value);
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void addParams(HashMap<String, String> params) {
        this.params.putAll(params);
    }

    public void addExtras(Map<String, Object> extras) {
        this.extras.putAll(extras);
    }

    public String getDefaultKey() {
        return getUrl();
    }

    public String getResponse() {
        return response;
    }

    @Override
    public String buildUrl() {
        return "/upload";
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("X-Environment", environment.getValue());
        headers.put("X-Event", eventId + ":" + eventName);
        headers.put("X-Stamp", String.valueOf(stamp));
        return headers;
    }

    @Override
    public Map<String, Object> getBody() {
        Map<String, Object> body = new LinkedHashMap<>(extras);
        body.putAll(params);
        try {
            Map<String, Object> sealed = new HashMap<>();
            sealed.put("payload", cipher.encryptPayload(new JSONObject(body).toString()));
            return sealed;
        } catch (Exception e) {
            return body;
        }
    }

    @Override
    public void handleResponse(String body) {
        response = body;
    }

    @Override
    public void handleError(ApiResult error) {
        response = null;
    }
}
