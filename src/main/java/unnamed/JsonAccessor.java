/*
 * Saves and finds values by string key, and stores whole JSON objects.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonAccessor {
    Object saveString(String key, String value);

    Object saveJson(String key, JSONObject json);

    Object find(String key);

    long store(JSONObject json);
}
