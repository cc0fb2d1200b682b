package unnamed;

import android.util.Log;

/** The inbox's debug log. */
public final class InboxLogger {
    private InboxLogger() {
    }

    public static void debug(String message) {
        Log.d("Inbox", message);
    }
}
