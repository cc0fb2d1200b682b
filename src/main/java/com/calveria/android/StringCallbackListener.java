/*
 * Adapts a string response to a Callback<String>. A non-null response string becomes a Success, a
 * non-null ApiResult becomes a Failure with a ShieldError, and each is delivered once.
 */
package com.calveria.android;

public final class StringCallbackListener implements ResponseListener {

    private static long[] keys = new long[3];

    static {
        StringCallbackListener.initKeys();
    }

    private static void initKeys() {
        keys[0] = 420419322;
        keys[1] = 876016308;
        keys[2] = 881982713;
    }

    private ShieldClient client;

    /**
     * Called without a null check, so it must be non-null whenever a non-null outcome arrives.
     */
    private Callback<java.lang.String> callback;

    public StringCallbackListener(Callback<String> callback, ShieldClient client) {
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void onError(final ApiResult apiResult) {
        if (apiResult != null) {
            // The error code is copied, and the message is supplied by the client for this
            // ApiResult.
            Result<String> error = new Result.Failure<>(new ShieldError(apiResult.errorCode, ShieldClient.getErrorMessage(StringCallbackListener.this.client, apiResult), apiResult));
            StringCallbackListener.this.callback.onCallback(error);
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        // Null strings are dropped; non-String values throw ClassCastException.
        final String s = (String) o;
        if (s != null) {
            Result<String> success = new Result.Success<>(s);
            StringCallbackListener.this.callback.onCallback(success);
        }
    }
}
