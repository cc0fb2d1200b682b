package unnamed;

import android.os.Looper;

import com.calveria.android.Callback2;
import com.calveria.android.config.TrackingManager;
import com.calveria.android.network.ConfigFetcher;
import com.calveria.android.network.StateListener;

/** Hands a finished TrackingManager request back to the caller's looper or thread: 0 verify, 1 attributes, 2 check. */
public final class ResponseListener implements StateListener {
    private final TrackingManager manager;
    private final Looper looper;
    private final Callback2 callback;
    private final Thread thread;
    private final int kind;

    public ResponseListener(TrackingManager manager, Looper looper, Callback2 callback, Thread thread, int kind) {
        this.manager = manager;
        this.looper = looper;
        this.callback = callback;
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public void notifyState(ConfigFetcher.ConnectionState state) {
        switch (kind) {
            case 0:
                TrackingManager.runNotifyOnMainOrThread(manager, looper, callback, thread, state);
                return;
            case 1:
                TrackingManager.runPostCallback(manager, looper, callback, thread, state);
                return;
            default:
                TrackingManager.runNotifyOnThread(manager, looper, callback, thread, state);
        }
    }
}
