package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts a listener call of {@link ListenerBroadcaster} to the main thread. Calls keep their order;
 * the listener's priority travels with the call but does not reorder it.
 */
public final class CallbackPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private CallbackPoster() {
    }

    public static void post(int priority, Runnable runnable) {
        HANDLER.post(runnable);
    }
}
