package com.calveria.android.config;

import android.content.SharedPreferences;

import com.calveria.android.ApiResult;
import com.calveria.android.Callback2;
import com.calveria.android.internal.EventData;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/** The event config that {@link SessionStore} kept in prefs, read back under the same keys. */
final class CachedSessionSource implements SessionListener {
    private final SharedPreferences prefs;

    CachedSessionSource(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void load(Callback2<EventData> callback) {
        try {
            JSONObject json = new JSONObject()
                    .put("enabled", prefs.getBoolean(SessionStore.decode(""), true))
                    .put("mode", prefs.getString(SessionStore.decode(""), ""))
                    .put("blocking", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("strict", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("interval", prefs.getLong(SessionStore.decode(""), 0))
                    .put("limit", prefs.getInt(SessionStore.decode(""), 0))
                    .put("logging", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("max_retries", prefs.getInt(SessionStore.decode(""), 1))
                    .put("timeout", prefs.getInt(SessionStore.decode(""), 0))
                    .put("endpoint", prefs.getString(SessionStore.decode(""), ""))
                    .put("collecting", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("sensors", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("location", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("tags", new JSONArray(prefs.getStringSet(SessionStore.decode(""), new HashSet<>())))
                    .put("network", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("debug", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("caching", prefs.getBoolean(SessionStore.decode(""), false))
                    .put("retrying", prefs.getBoolean(SessionStore.decode(""), false));
            callback.onResult(new EventData(json));
        } catch (Exception e) {
            callback.onFailure(ApiResult.fromThrowable(e));
        }
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < 18; i++) {
            editor.remove(SessionStore.decode("")); // the 18 keys read above
        }
        editor.apply();
    }
}
