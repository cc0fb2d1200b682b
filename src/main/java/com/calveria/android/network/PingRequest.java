package com.calveria.android.network;

import java.util.HashMap;
import java.util.Map;

/** Tells the backend whether the SDK is enabled for the session (fire and forget). */
public final class PingRequest extends BaseRequest {
    private boolean priority;

    public PingRequest(String siteId, String secretKey, String label, String sdkVersion) {
        super(siteId, secretKey, label);
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    @Override
    public String buildUrl() {
        return "/ping";
    }

    @Override
    public Map<String, Object> getBody() {
        Map<String, Object> body = new HashMap<>();
        body.put("enabled", priority);
        return body;
    }
}
