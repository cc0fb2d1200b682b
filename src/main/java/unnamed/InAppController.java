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
}
