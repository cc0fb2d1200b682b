package unnamed;

import android.util.Log;

/**
 * Where a failure to close goes when the caller closes quietly: it is logged, not thrown.
 */
public abstract class CloseErrorHandler {
    public static void handle(Exception e) {
        Log.w("CloseableTracker", "Failed to close", e);
    }
}
