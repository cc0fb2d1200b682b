package unnamed;

import android.content.Context;
import android.view.View;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/** Sends a view's direct events to JS through the React context's event emitter. */
public final class EventEmitter {
    private EventEmitter() {}

    public static void emit(View view, String eventName, WritableMap data) {
        Context context = view.getContext();
        RCTEventEmitter emitter = context instanceof ReactContext
            ? ((ReactContext) context).getJSModule(RCTEventEmitter.class) : null;
        if (emitter != null) emitter.receiveEvent(view.getId(), eventName, data);
    }
}
