package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import java.util.concurrent.ExecutorService;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Shows in-app messages over the current activity (EventDispatchTask kind 7) and dismisses them. */
public class InAppController {
    public DisplayStates state = DisplayStates.INITIAL;
    public boolean visible;
    public Object pendingResult;
    public InAppCallbacks callbacks;
    public boolean lifecycleRegistered;
    public Application application;
    public ExecutorService imageExecutor;
    public final Lazy imageLoader = LazyKt.lazy(ImageLoader::new);
    /** The id of the message shown last, the in-app listeners, the app notifier and the queue of messages to show. */
    public final LastShown source = new LastShown();
    public final Listeners listeners = new Listeners();
    public final Notifier notifier = new Notifier();
    public final InAppQueue inAppQueue = new InAppQueue();
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (callbacks != null && callbacks.activity == activity) {
                dismiss();
            }
        }
    };

    public void show(Activity activity, InAppMessage message) {
        new EventDispatchTask(7, this, activity, message).invoke();
    }

    public void setState(DisplayStates state, boolean notify) {
        this.state = state;
    }

    public void dismiss() {
        InAppCallbacks current = callbacks;
        if (current != null && current.view != null && current.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.view.getParent()).removeView(current.view);
        }
        callbacks = null;
        visible = false;
        setState(DisplayStates.DISMISSED, true);
    }

    public static final class LastShown {
        public volatile String id;

        public String getId() {
            return id;
        }
    }

    public static final class Listeners {
        public final java.util.List items = new java.util.concurrent.CopyOnWriteArrayList();
    }

    /** Tells the app about messages: what it was told, in order. */
    public static final class Notifier {
        public final java.util.List<String> events = new java.util.ArrayList<>();

        public synchronized void notify(Bundle extras, String what) {
            events.add(what);
        }

        public synchronized void update(boolean read, com.clevertap.android.sdk.inbox.CTInboxMessage message, Object data) {
            events.add("shown " + message.l);
        }
    }

    /** The messages waiting to be shown, in order. */
    public static final class InAppQueue {
        public final java.util.List queued = new java.util.ArrayList();

        public synchronized void submit(java.util.List notifications) {
            queued.addAll(notifications);
        }
    }
}
