package unnamed;

import androidx.media3.common.util.Log;

/** Media3's logging calls under the names the session code uses. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void logFailure(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void logMessage(String tag, String message) {
        Log.w(tag, message);
    }
}
