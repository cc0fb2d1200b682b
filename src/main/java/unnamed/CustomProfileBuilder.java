package unnamed;

import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds a custom profile from a map: entries with a blank key or a null value are left out. */
public class CustomProfileBuilder {
    public CustomProfileResult build(Map payload, ProfileContext context) throws JSONException {
        JSONObject json = new JSONObject();
        Iterator<Map.Entry> it = payload.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = it.next();
            String key = entry.getKey() == null ? "" : entry.getKey().toString().trim();
            if (!key.isEmpty() && entry.getValue() != null) {
                json.put(key, entry.getValue());
            }
        }
        return new CustomProfileResult(json, json.length() == 0 ? ProfileNoValue.INSTANCE : json);
    }
}
