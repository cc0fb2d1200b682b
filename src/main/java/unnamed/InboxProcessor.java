package unnamed;

import android.content.Context;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import org.json.JSONArray;
import org.json.JSONObject;

/** Takes the inbox messages of a server or push answer ("inbox_notifs") into the store and tells the app. */
public class InboxProcessor {
    private final CleverTapInstanceConfig config;
    private final InboxStore store;
    private final InboxDelivery delivery;

    public InboxProcessor(CleverTapInstanceConfig config, InboxStore store, InboxSource source, InboxDelivery delivery, int kind) {
        this.config = config;
        this.store = store;
        this.delivery = delivery;
    }

    public void process(Context context, String endpoint, JSONObject response) {
        JSONArray messages = response.optJSONArray("inbox_notifs");
        if (messages == null) {
            return;
        }
        synchronized (store) {
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.optJSONObject(i);
                if (message != null && message.has("_id")) {
                    store.messages.put(message.optString("_id"), message);
                }
            }
        }
        delivery.inboxUpdated();
    }
}
