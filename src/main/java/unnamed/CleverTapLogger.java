package unnamed;

import android.util.Log;

/** The messaging SDK's logger: writes to the Android log under one tag, or under the given one. */
public final class CleverTapLogger {
    static final String TAG = "Messaging";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logWithTag(String tag, String message) {
        Log.d(TAG + ":" + tag, message);
    }

    public static void logWithTagException(String tag, String message, Throwable throwable) {
        Log.e(TAG + ":" + tag, message, throwable);
    }
}
