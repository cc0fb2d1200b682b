package com.horcrux.svg;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;

/**
 * The SVG module's toDataURL: on the UI thread, waits for the view to exist (kind-0 task) and to
 * be drawn (kind-1 task), then calls back with the PNG data URL; gives up after MAX_ATTEMPTS.
 */
public final class SvgViewModule extends ReactContextBaseJavaModule {
    public static final int MAX_ATTEMPTS = 1;

    public SvgViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNSVGSvgViewModule";
    }

    @ReactMethod
    public void toDataURL(int tag, ReadableMap options, Callback callback) {
        retryRender(tag, options, callback, 0);
    }

    public static void retryRender(int tag, ReadableMap options, Callback callback, int attempt) {
        UiThreadUtil.runOnUiThread(() -> {
            SvgView svg = SvgViewManager.getSvgViewByTag(tag);
            SvgRetryState state = new SvgRetryState(tag, options, callback, attempt);
            if (svg == null) {
                SvgViewManager.runWhenViewIsAvailable(tag, new SvgDeferredTask(0, state));
            } else if (!svg.rendered) {
                if (attempt < MAX_ATTEMPTS) svg.setToDataUrlTask(new SvgDeferredTask(1, state));
            } else {
                callback.invoke(svg.toDataURL());
            }
        });
    }
}
