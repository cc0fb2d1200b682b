package unnamed;

import android.os.Looper;

/** Thread assertions of the image library. */
public final class ThreadChecks {
    private ThreadChecks() {}

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
