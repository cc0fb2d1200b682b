package unnamed;

import android.content.Context;
import android.view.View;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * Sends a view's direct events to JS through the React context's event emitter; its instance
 * sends the Firebase module's events through the context attached to it.
 */
public final class EventEmitter {
    public static final EventEmitter INSTANCE = new EventEmitter();
    public ReactContext reactContext;

    private EventEmitter() {}

    public void attachReactContext(ReactContext context) {
        reactContext = context;
    }

    /** Sends {appName, databaseId, listenerId, body} under the event's name. */
    public void sendEvent(FirestoreEvent event) {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = reactContext == null ? null
            : reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        if (emitter == null) return;
        WritableMap map = Arguments.createMap();
        map.putString("appName", event.appName);
        map.putString("databaseId", event.databaseId);
        map.putInt("listenerId", event.listenerId);
        map.putMap("body", event.body);
        emitter.emit(event.eventName, map);
    }

    public static void emit(View view, String eventName, WritableMap data) {
        Context context = view.getContext();
        RCTEventEmitter emitter = context instanceof ReactContext
            ? ((ReactContext) context).getJSModule(RCTEventEmitter.class) : null;
        if (emitter != null) emitter.receiveEvent(view.getId(), eventName, data);
    }
}
