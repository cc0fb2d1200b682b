package com.calveria.android.config;

import androidx.annotation.NonNull;

import com.calveria.android.Callback2;
import com.calveria.android.ApiResult;

import unnamed.m0;
import unnamed.nm1;
import unnamed.qm1;
import unnamed.rm1;

/** Reports an uncaught coroutine exception to the callback as a failure result. */
public final class ErrorCallbackHandler extends m0 implements rm1 {

    private static long[] xorKeys = new long[]{
            2033588595L,
            738070696L,
            584396764L,
            1513111868L
    };

    private Callback2 callback;

    public ErrorCallbackHandler(@NonNull qm1 key, @NonNull Callback2 cb) {
        super(key);
        this.callback = cb;
    }

    @Override
    public void handleException(@NonNull nm1 ctx, @NonNull Throwable throwable) {
        ApiResult result = ApiResult.failure(throwable);
        callback.onResult(result);
    }
}
