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

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logWarning(String tag, String message) {
        Log.w(TAG + ":" + tag, message);
    }

    public void logDebug(String tag, String message) {
        Log.d(TAG + ":" + tag, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String accountId, String message) {
        Log.d(TAG + ":" + accountId, message);
    }

    public static void info(String accountId, String message) {
        Log.i(TAG + ":" + accountId, message);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(String accountId, String message, Throwable throwable) {
        Log.e(TAG + ":" + accountId, message, throwable);
    }

    public static void exception(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void exception(String accountId, String message, Throwable throwable) {
        Log.e(TAG + ":" + accountId, message, throwable);
    }
}
