package unnamed;

/**
 * Sets a React Native view's props by name, as a view manager delegate does (ValueHolder kind 6).
 */
public interface PropertySetter {
    void checkArgs(android.view.View view, String name, com.facebook.react.bridge.ReadableArray args);

    void applyLottieProperty(com.airbnb.lottie.b view, String name, com.facebook.react.bridge.ReadableArray args);

    void applyProperty(android.view.View view, String name, Object value);
}
