package unnamed;

import android.util.Log;

/** Reports a broken expectation as a warning; the caller goes on. */
public final class Diagnostics {
    private Diagnostics() {}

    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }
}
