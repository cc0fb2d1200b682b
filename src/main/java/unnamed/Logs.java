package unnamed;

import android.util.Log;

/** Warning logs of the libraries. */
public final class Logs {
    private Logs() {}

    /** Logs the message built from a prefix, a value and a suffix. */
    public static void warn(String prefix, Object value, String suffix) {
        Log.w("Logs", prefix + value + suffix);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
