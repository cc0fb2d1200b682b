package unnamed;

import android.util.Log;

/**
 * Logs a problem that is handled by returning no result.
 */
public abstract class Warnings {
    public static void warn(String message) {
        Log.w("DocumentFile", message);
    }
}
