package com.calveria.android;

/** Receives the answer of an {@link ApiCall}. */
public interface ResponseListener {
    void onSuccess(Object result);

    void onError(ApiResult error);
}
