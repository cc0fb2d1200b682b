package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/** The queue of profile events waiting to be sent: each with whether it removes values and its callback. */
public class ProfileEventQueue {
    public final List<Object[]> queued = new ArrayList<>();

    public synchronized void enqueue(JSONObject event, boolean removal, ProfileResponseCallback callback) {
        queued.add(new Object[]{event, removal, callback});
    }
}
