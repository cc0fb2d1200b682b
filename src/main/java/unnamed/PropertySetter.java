package unnamed;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerDelegate;

/** A view manager's delegate that also takes the Lottie view's commands. */
public interface PropertySetter extends ViewManagerDelegate {
    void applyLottieProperty(com.airbnb.lottie.b view, String commandName, ReadableArray args);
}
