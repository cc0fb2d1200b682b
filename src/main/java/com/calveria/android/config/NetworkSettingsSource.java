package com.calveria.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.calveria.android.ApiResult;
import com.calveria.android.Callback2;
import com.calveria.android.ShieldConfig;
import com.calveria.android.internal.KeyValuePair;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.network.BaseRequest;
import com.calveria.android.network.ConfigFetcher;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Asks the backend at the prefs "endpoint" for its settings (base URL, API version) and keeps them in the
 * prefs "endpoint" and "version", where {@link com.calveria.android.config2.PrefsConfigSource} reads them.
 */
final class NetworkSettingsSource extends BaseRequest implements SettingsSource {
    private final ShieldConfig config;
    private final ConfigFetcher fetcher;
    private final SharedPreferences prefs;
    private KeyValuePair settings;
    private ApiResult error;

    NetworkSettingsSource(Context context, LabeledStamp stamp, ShieldConfig config, ConfigFetcher fetcher,
                          SharedPreferences prefs) {
        super(config.getSiteId(), config.getSecretKey(), stamp.getLabel());
        this.config = config;
        this.fetcher = fetcher;
        this.prefs = prefs;
    }

    @Override
    public void load(Callback2<KeyValuePair> callback) {
        fetcher.sendWithCallback(this, state -> {
            if (settings != null) {
                prefs.edit().putString("endpoint", settings.getKey()).putString("version", settings.getValue()).apply();
                callback.onResult(settings);
            } else {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public String getUrl() {
        String endpoint = prefs == null ? "" : prefs.getString("endpoint", "");
        if (endpoint.isEmpty()) {
            throw new IllegalStateException("no endpoint set in the SDK's prefs");
        }
        return endpoint;
    }

    @Override
    public String buildUrl() {
        return "/settings";
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("X-Environment", config.getEnvironment().getValue());
        return headers;
    }

    @Override
    public void handleResponse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            settings = new KeyValuePair(json.getString("endpoint"), String.valueOf(json.getInt("version")));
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
    public String getVersion() {
        return prefs == null ? "" : prefs.getString("version", "");
    }
}
