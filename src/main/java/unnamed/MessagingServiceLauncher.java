package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;

/**
 * Merged holder of three roles, by field: the messaging service starter (resource = queue of
 * message intents, target = the resolved service class name), the profile resolver (handler =
 * cache store, target = fetcher) and the in-app preview (resource = context, handler = displayer).
 */
public final class MessagingServiceLauncher {
    private static MessagingServiceLauncher instance;

    public Object resource;
    public Object target;
    public Object handler;
    private Boolean hasWakeLockPermission;

    public MessagingServiceLauncher(Object resource, Object target, Object handler) {
        this.resource = resource;
        this.target = target;
        this.handler = handler;
    }

    /** The service starter. */
    public static synchronized MessagingServiceLauncher getInstance() {
        if (instance == null) {
            instance = new MessagingServiceLauncher(new ArrayDeque<>(), null, null);
        }
        return instance;
    }

    public boolean hasWakeLockPermission(Context context) {
        if (this.hasWakeLockPermission == null) {
            this.hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return this.hasWakeLockPermission;
    }

    /** The in-app message of a preview push ("wzrk_inapp"), or null when the push carries none. */
    public JSONObject buildPreview(Bundle extras) throws JSONException {
        String inApp = extras.getString("wzrk_inapp");
        return inApp == null ? null : new JSONObject(inApp);
    }

    /**
     * The interstitial form of an image or builder preview; its HTML template is not in this
     * app, so there is none and the preview is dropped.
     */
    public JSONObject parseInterstitial(JSONObject preview) {
        return null;
    }
}
