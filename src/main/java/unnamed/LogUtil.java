package unnamed;

import android.util.Log;

/** Firestore's logger: callers log only while debug logging is on. */
public final class LogUtil {
    public static volatile boolean debugEnabled;

    private LogUtil() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void log(int level, String tag, String format, Object... args) {
        Log.println(level >= 1 ? Log.DEBUG : Log.VERBOSE, "Firestore", tag + ": " + String.format(format, args));
    }
}
