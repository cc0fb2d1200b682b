/*
 * Callback that settles a promise with a native response's body. Kind 0 resolves with an array
 * buffer, and any other kind resolves with UTF-8 text. The argument to invoke is ignored and Unit
 * is always returned.
 */
package unnamed;

import expo.modules.fetch.NativeResponse;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.jni.NativeArrayBuffer;

import java.nio.ByteBuffer;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class ResponseBodyResolver implements Function1 {
    public final int kind;
    public final NativeResponse response;
    public final Promise promise;

    /**
     * The second parameter is stored as the promise that invoke resolves.
     */
    public ResponseBodyResolver(NativeResponse nativeResponse, Promise playbackListener, int kind) {
        this.kind = kind;
        this.response = nativeResponse;
        this.promise = playbackListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int arg = this.kind;
        Promise promise = this.promise;
        NativeResponse response = this.response;
        switch (arg) {
            case 0:
                // The returned buffer is wrapped directly in a NativeArrayBuffer.
                ByteBuffer buffer = response.d.b(true);
                promise.resolve(new NativeArrayBuffer(buffer));
                return Unit.INSTANCE;
            default:
                // The buffer must be backed by an accessible array. The whole backing array is
                // decoded, whatever the buffer's position or limit.
                String text = new String(Objects.requireNonNull(response.d.b(false).array()), Charsets.UTF_8);
                promise.resolve(text);
                return Unit.INSTANCE;
        }
    }
}
