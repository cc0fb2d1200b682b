package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds Crashlytics settings from the JSON of one settings version. */
public interface SettingsTransform {
    Settings buildFromJson(TimeProvider time, JSONObject json) throws JSONException;
}
