package unnamed;

import android.os.Looper;

import com.calveria.android.Callback2;
import com.calveria.android.config.TrackingManager;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;

import java.util.Map;

/** TrackingManager's work on its executors: a device-signature event, or (with a looper) the attributes' send. */
public final class SubmitTask implements Runnable {
    private final TrackingManager manager;
    private final String event;
    private final Map params;
    private final Callback2 callback;
    private final KeyValuePair app;
    private final EventData events;
    private final Looper looper;
    private final Thread thread;
    private final boolean withLooper;

    public SubmitTask(TrackingManager manager, String event, Map params, Callback2 callback, KeyValuePair app, EventData events) {
        this.manager = manager;
        this.event = event;
        this.params = params;
        this.callback = callback;
        this.app = app;
        this.events = events;
        this.looper = null;
        this.thread = null;
        this.withLooper = false;
    }

    public SubmitTask(TrackingManager manager, String event, Map params, Callback2 callback, Looper looper, Thread thread) {
        this.manager = manager;
        this.event = event;
        this.params = params;
        this.callback = callback;
        this.app = null;
        this.events = null;
        this.looper = looper;
        this.thread = thread;
        this.withLooper = true;
    }

    @Override
    public void run() {
        if (withLooper) {
            TrackingManager.runSendWithLooper(manager, event, params, callback, looper, thread);
        } else {
            TrackingManager.runDispatchEvent(manager, event, params, callback, app, events);
        }
    }
}
