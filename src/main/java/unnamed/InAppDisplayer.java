package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** Queues the in-app messages of a response ("inapp_notifs") with its controller (BackgroundTask op 20). */
public class InAppDisplayer {
    public final InAppController controller;

    public InAppDisplayer(InAppController controller) {
        this.controller = controller;
    }

    public void display(Context context, String endpoint, JSONObject response) throws Exception {
        JSONArray notifications = response.optJSONArray("inapp_notifs");
        List list = new ArrayList();
        for (int i = 0; notifications != null && i < notifications.length(); i++) {
            list.add(notifications.get(i));
        }
        new BackgroundTask(20, this, list).call();
    }
}
