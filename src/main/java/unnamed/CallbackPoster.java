package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts a listener call of {@link ListenerBroadcaster} to the main thread; a higher priority goes ahead of queued calls. */
public final class CallbackPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private CallbackPoster() {
    }

    public static void post(int priority, Runnable runnable) {
        if (priority > 0) {
            HANDLER.postAtFrontOfQueue(runnable);
        } else {
            HANDLER.post(runnable);
        }
    }
}
