package unnamed;

import org.json.JSONObject;

/** Settings of an unknown version: the defaults, cached for an hour from now. */
public final class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(TimeProvider time, JSONObject json) {
        return new Settings(time.getCurrentTimeMillis() + 3600 * 1000L, 3600, true, false);
    }
}
