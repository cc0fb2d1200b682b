package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A stored messaging token with the app version and time it was stored at. */
public final class TokenEntry {
    public final String token;

    public TokenEntry(String token) {
        this.token = token;
    }

    /** The entry as stored: JSON of token, app version and time; null when it can't be encoded. */
    public static String create(long timestamp, String token, String appVersion) {
        try {
            JSONObject entry = new JSONObject();
            entry.put("token", token);
            entry.put("appVersion", appVersion);
            entry.put("timestamp", timestamp);
            return entry.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
