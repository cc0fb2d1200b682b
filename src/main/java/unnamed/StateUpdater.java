package unnamed;

import com.facebook.react.bridge.WritableMap;

/** Sends a view's state (such as its image size) to the React Native layout. */
public interface StateUpdater {
    void updateState(WritableMap state);
}
