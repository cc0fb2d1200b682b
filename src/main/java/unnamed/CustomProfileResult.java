package unnamed;

import org.json.JSONObject;

/** A built custom profile: its JSON and its value ({@link ProfileNoValue} when nothing was kept). */
public final class CustomProfileResult {
    public final JSONObject json;
    public final Object value;

    public CustomProfileResult(JSONObject json, Object value) {
        this.json = json;
        this.value = value;
    }
}
