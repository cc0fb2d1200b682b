// Stand-in for the CleverTap React Native module as its inbox source holds it: emits its events.
package unnamed;

import com.facebook.react.bridge.WritableMap;

public class ReactEventModule {
    public void emit(EventKind kind, WritableMap payload) {
        EventEmitterHolder.emit(kind, payload);
    }
}
