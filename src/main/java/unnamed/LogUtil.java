package unnamed;

import android.util.Log;

/** Firestore's logger: messages are formatted and logged only while debug logging is on. */
public final class LogUtil {
    public static volatile boolean debugEnabled;

    private LogUtil() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void log(int level, String tag, String format, Object... args) {
        if (level >= 1 || debugEnabled) {
            Log.println(level >= 1 ? Log.DEBUG : Log.VERBOSE, "Firestore", tag + ": " + String.format(format, args));
        }
    }
}
