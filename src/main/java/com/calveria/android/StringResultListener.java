/*
 * Delivers each non-null outcome of a request to a Callback<String> as a Result: the response
 * string wrapped in a Success, or the ApiResult turned into a ShieldError Failure. A null input to
 * either method delivers nothing.
 */
package com.calveria.android;

public final class StringResultListener implements ResponseListener {

    /**
     * Four entries, set once when the class loads.
     */
    private static long[] keys = new long[4];

    static {
        StringResultListener.initKeys();
    }

    private static void initKeys() {
        keys[0] = 2073459479;
        keys[1] = 1866601557;
        keys[2] = 420523747;
        keys[3] = 68539486;
    }

    private ShieldClient client;

    /**
     * Not null-checked before use, so a listener built with a null callback throws once a non-null
     * outcome arrives.
     */
    private Callback<java.lang.String> callback;

    public StringResultListener(Callback<String> callback, ShieldClient client) {
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void onError(final ApiResult apiResult) {
        if (apiResult != null) {
            // Pairs the ApiResult's own error code with the client's message for it.
            Result<String> from = new Result.Failure<>(new ShieldError(apiResult.errorCode, ShieldClient.getErrorMessage(StringResultListener.this.client, apiResult), apiResult));
            StringResultListener.this.callback.onCallback(from);
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        // A non-String argument throws ClassCastException here, before the null check.
        final String s = (String) o;
        if (s != null) {
            Result<String> final1 = new Result.Success<>(s);
            StringResultListener.this.callback.onCallback(final1);
        }
    }
}
