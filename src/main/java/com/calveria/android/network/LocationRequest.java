package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.ShieldConfig;
import com.calveria.android.internal.CipherHelper;

import java.util.HashMap;

/** Sends the app's attributes for the session; {@link #completed} once the backend took them, else {@link #error}. */
public final class LocationRequest extends BaseRequest {
    private final ShieldConfig.Environment environment;
    public String token = "";
    public ApiResult error;
    public boolean completed;

    public LocationRequest(String siteId, String secretKey, CipherHelper cipher, ShieldConfig.Environment environment,
                           String label, String sdkVersion) {
        super(siteId, secretKey, label);
        this.environment = environment;
    }

    /** The flag reaches the backend in the headers that its caller adds beside it. */
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setBody(HashMap<String, Object> body) {
        super.setBody(body);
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
        HashMap<String, String> headers = super.getHeaders();
        headers.put("X-Environment", environment.getValue());
        return headers;
    }

    @Override
    public void handleResponse(String response) {
        completed = true;
    }

    @Override
    public void handleError(ApiResult error) {
        this.error = error;
    }
}
