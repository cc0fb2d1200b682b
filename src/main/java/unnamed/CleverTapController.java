package unnamed;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** An SDK instance's controller: its context and config; builds the change map profile callbacks get. */
public class CleverTapController {
    public final Object context;
    public final CleverTapInstanceConfig config;

    public CleverTapController(Object context, CleverTapInstanceConfig config) {
        this.context = context;
        this.config = config;
    }

    /** The top-level keys of the event, each mapped to the action. */
    public Map buildMap(Object event, ProfileAction action) throws JSONException {
        Map map = new HashMap();
        Iterator<String> keys = ((JSONObject) event).keys();
        while (keys.hasNext()) {
            map.put(keys.next(), action);
        }
        return map;
    }
}
