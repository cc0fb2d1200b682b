// Stand-in for React Native's event dispatcher of a context: sends an event to JS on the UI thread.
package unnamed;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class Handler2Dispatch {
    private Handler2Dispatch() {}

    public static void post(ThemedReactContext context, BaseEvent event) {
        UiThreadUtil.runOnUiThread(() -> {
            RCTEventEmitter emitter = context == null ? null : context.getJSModule(RCTEventEmitter.class);
            if (emitter != null) event.dispatch(emitter);
        });
    }
}
