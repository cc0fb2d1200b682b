package com.calveria.android;

/** The app's callback for a result of the SDK. */
public interface Callback<T> {
    void onCallback(Result<T> result);
}
