/*
 * Adapts one of three AudioAPIModule static calls to a Function1. The id picks the call, and the
 * stored Promise and the invoked value are passed to it.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.swmansion.audioapi.AudioAPIModule;

import kotlin.jvm.functions.Function1;

public final class PromiseInvoker implements Function1 {
    public final int id;
    public final Promise promise;

    public PromiseInvoker(int id, Promise promise) {
        this.id = id;
        this.promise = promise;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.id;
        Promise promise = this.promise;
        switch (id) {
            case 0:
                // Ids 0 and 1 expect a String value, and the cast throws ClassCastException for
                // anything else.
                return AudioAPIModule.d(promise, (String) value);
            case 1:
                return AudioAPIModule.f(promise, (String) value);
            // Every id other than 0 and 1, not just 2, casts the value to ReadableMap and calls c.
            default:
                return AudioAPIModule.c(promise, (ReadableMap) value);
        }
    }
}
