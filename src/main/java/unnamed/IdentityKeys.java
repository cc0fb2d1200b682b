package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Wraps a profile key under a marker key for the callback map. */
public final class IdentityKeys {
    private IdentityKeys() {
    }

    public static JSONObject wrap(String marker, String key) throws JSONException {
        return new JSONObject().put(marker, key);
    }
}
