package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/** The SDK's inbox messages by id. */
public class InboxStore {
    public final Map<String, JSONObject> messages = new LinkedHashMap<>();
}
