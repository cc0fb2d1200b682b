/*
 * Turns an uncaught coroutine exception into a failure ApiResult and hands it to the callback's
 * onFailure, so a coroutine's errors reach the caller.
 */
package com.calveria.android.config;

import androidx.annotation.NonNull;

import com.calveria.android.Callback2;
import com.calveria.android.ApiResult;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Reports an uncaught coroutine exception to the callback as a failure result. */
public final class ErrorCallbackHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private static long[] xorKeys = new long[]{
            2033588595L,
            738070696L,
            584396764L,
            1513111868L
    };

    private Callback2 callback;

    public ErrorCallbackHandler(@NonNull CoroutineExceptionHandler.Key key, @NonNull Callback2 cb) {
        // The element is stored under the exception-handler key, which is how the coroutine
        // machinery finds it in a context.
        super(key);
        this.callback = cb;
    }

    @Override
    public void handleException(@NonNull CoroutineContext ctx, @NonNull Throwable throwable) {
        // The context argument is ignored, so every throwable gives the same kind of failure
        // result.
        ApiResult result = ApiResult.failure(throwable);
        callback.onFailure(result);
    }
}
