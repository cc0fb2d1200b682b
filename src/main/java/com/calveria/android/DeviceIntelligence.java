package com.calveria.android;

import org.json.JSONObject;

/** The backend's device result for a session. */
public final class DeviceIntelligence {
    private final String sessionId;
    private final JSONObject data;

    public DeviceIntelligence(String sessionId, JSONObject data) {
        this.sessionId = sessionId;
        this.data = data;
    }

    public String getSessionId() {
        return sessionId;
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DeviceIntelligence(" + sessionId + ", " + data + ")";
    }
}
