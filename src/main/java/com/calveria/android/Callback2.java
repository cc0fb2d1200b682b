package com.calveria.android;

/** The SDK's internal callback: a value or an {@link ApiResult} failure. */
public interface Callback2<T> {
    void onResult(T result);

    void onFailure(ApiResult error);
}
