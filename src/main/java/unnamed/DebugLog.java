package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/** Debug log of the image loads; on in debuggable apps. */
public final class DebugLog {
    public static boolean enabled;

    private DebugLog() {}

    public static void init(Context context) {
        enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String event, String detail, Object model) {
        if (enabled) Log.d("PriveNo", event + " " + detail + ": " + model);
    }
}
