package com.horcrux.svg;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

/** One toDataURL call: the view's tag, the options, the JS callback and the attempt number. */
public final class SvgRetryState implements Runnable {
    public final int tag;
    public final ReadableMap data;
    public final Callback callback;
    public final int retries;

    public SvgRetryState(int tag, ReadableMap data, Callback callback, int retries) {
        this.tag = tag;
        this.data = data;
        this.callback = callback;
        this.retries = retries;
    }

    @Override
    public void run() {
        SvgViewModule.retryRender(tag, data, callback, retries);
    }
}
