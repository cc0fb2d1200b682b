// Stand-in for the CleverTap React Native plugin's emitter: sends an event to JS through the
// React context it was given.
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public final class EventEmitterHolder {
    public static ReactApplicationContext reactContext;

    private EventEmitterHolder() {}

    public static void emit(EventKind kind, Object payload) {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = reactContext == null ? null
            : reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        if (emitter != null) emitter.emit(kind.eventName, payload);
    }
}
