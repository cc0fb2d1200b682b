package unnamed;

import org.json.JSONObject;

/**
 * Settings version 3: cache_duration (seconds, default an hour), features.collect_reports and
 * features.collect_anrs, and expires_at when given, else now plus the cache duration.
 */
public final class SettingsV3Transform implements SettingsTransform {
    public final int kind;

    public SettingsV3Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(TimeProvider time, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject features = json.optJSONObject("features");
        if (features == null) {
            features = new JSONObject();
        }
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : time.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAt, cacheDuration, features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false));
    }
}
