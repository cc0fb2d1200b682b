package unnamed;

import android.view.View;
import com.facebook.react.bridge.Dynamic;

/** The image view's props and commands, each with the type its JS value converts to. */
public interface PriveNoViewManagerInterface<T extends View> {
    void setBlurRadius(T view, float value);

    void setAutoSize(T view, int value);

    void setDownsample(T view, boolean value);

    void setTransitionDuration(T view, double value);

    void setLoopCount(T view, int value);

    void setTransitionBetweenImages(T view, boolean value);

    void setObjectFit(T view, String value);

    void setObjectPositionX(T view, float value);

    void setObjectPositionY(T view, float value);

    void setObjectPositionXOffset(T view, float value);

    void setObjectPositionYOffset(T view, float value);

    void setOwnWidth(T view, float value);

    void setOwnHeight(T view, float value);

    void setPaused(T view, boolean value);

    void setPlaceholder(T view, Dynamic value);

    void setDynamicRangeLimit(T view, String value);

    void setSource(T view, Dynamic value);

    void setTintColor(T view, Integer value);

    void setTransitionSkipOnCacheHit(T view, String value);

    void setImageRendering(T view, String value);

    void setRecyclingKey(T view, String value);

    void setHandledEvents(T view, int value);

    void reload(View view);
}
