package unnamed;

import android.util.Log;

/** The push templates' log. */
public final class TemplateLog {
    static final String TAG = "PushTemplates";

    private TemplateLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
