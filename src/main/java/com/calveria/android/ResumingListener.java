/*
 * Bridges a callback-style response to a Kotlin coroutine: each non-null outcome resumes the
 * stored continuation, either with a Success holding the response string or with a Failure holding
 * a ShieldError.
 */
package com.calveria.android;

import kotlin.coroutines.Continuation;

public final class ResumingListener implements ResponseListener {

    private static long[] keys = new long[4];

    static {
        ResumingListener.initKeys();
    }

    private static void initKeys() {
        keys[0] = 1028237059;
        keys[1] = 1220584161;
        keys[2] = 20998839;
        keys[3] = 2069536379;
    }

    private ShieldClient client;

    /**
     * Each non-null response resumes it once; a null argument to either method leaves it
     * unresumed.
     */
    private Continuation continuation;

    public ResumingListener(Continuation continuation, ShieldClient client) {
        this.continuation = continuation;
        this.client = client;
    }

    @Override
    public final void onError(final ApiResult apiResult) {
        if (apiResult != null) {
            // The error code comes straight from the ApiResult, and the message comes from the
            // client.
            Object from = new Result.Failure<>(new ShieldError(apiResult.errorCode, ShieldClient.getErrorMessage(ResumingListener.this.client, apiResult), apiResult));
            ResumingListener.this.continuation.resumeWith(from);
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        // A non-String input throws ClassCastException before the null check is reached.
        final String s = (String) o;
        if (s != null) {
            Object final1 = new Result.Success<>(s);
            ResumingListener.this.continuation.resumeWith(final1);
        }
    }
}
