/*
 * Chains two asynchronous steps for a coroutine. After a device-intelligence result arrives, a
 * Success triggers an ApiCall request to the stored url with the stored params. That request's
 * outcome then resumes the continuation with a string Success or a ShieldError Failure. A Failure
 * from the first step resumes the continuation directly with that same Result and skips the
 * request. Extending Lambda lets the class be passed wherever a Function1 is expected.
 */
package com.calveria.android;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BitMixer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"unchecked"})
final class SessionRequestContinuation extends Lambda<Object> implements Function1<Object, Object> {

    // Written once at class load; the constructor and decode read its entries through XOR masks.
    private static long[] keys = new long[6];

    static {
        SessionRequestContinuation.initKeys();
    }

    private static void initKeys() {
        keys[0] = 286175811;
        keys[1] = 1207749048;
        keys[2] = 786696633;
        keys[3] = 1540546228;
        keys[4] = 1076575475;
        keys[5] = 1137274421;
    }

    private ShieldClient client;

    private String url;

    private Map<java.lang.String, java.lang.String> params;

    // Resumed once on each path below, except when a listener argument is null or p1 is neither a
    // Success nor a Failure; in those cases it is never resumed.
    private Continuation continuation;

    public SessionRequestContinuation(ShieldClient client, String url, 
                                      Map<java.lang.String, java.lang.String> params, Continuation continuation) {
        // Passes Lambda's constructor the int it takes as arity, derived from keys[0]; the static
        // initializer fills keys before any constructor can run.
        super((int) SessionRequestContinuation.keys[0] ^ 0x110eb242);

        this.client = client;
        this.url = url;
        this.params = params;
        this.continuation = continuation;
    }

    // Same transform as SessionIdCallback.decode, but driven by this class's keys and masks.
    public static java.lang.String decode(java.lang.String s) {
        int state = (int) SessionRequestContinuation.keys[1] ^ 0x47fc27c3;
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        long stepKey;
        int notIndex;
        // As in SessionIdCallback, the step cancels to i + ((int) stepKey ^ 0x110eb242), with
        // stepKey read from keys[0] on each pass.
        for (int i = (int) SessionRequestContinuation.keys[2] ^ 0x2ee409b9; i < s.length(); i = i + ((int) stepKey ^ 0x110eb242)
                + ((int) stepKey ^ 0x110eb242) + (~((int) stepKey ^ 0x110eb242) | notIndex) + (((int) stepKey ^ 0x110eb242) + i
                - (((int) stepKey ^ 0x110eb242) + i + ((int) stepKey ^ 0x110eb242) + (~((int) stepKey ^ 0x110eb242) | notIndex)))) {
            int feedback = state >> ((int) SessionRequestContinuation.keys[2] ^ 0x2ee409b9) ^ state >> ((int) SessionRequestContinuation.keys[3] ^ 0x5bd2deb6)
                    ^ state >> ((int) SessionRequestContinuation.keys[4] ^ 0x402b3cf0) ^ state >> 5;
            // keys[0] serves as shift, mask and step key, and is the same entry the constructor
            // uses.
            long shiftKey = SessionRequestContinuation.keys[0];
            state = (char) (state >> ((int) shiftKey ^ 0x110eb242)
                    | (char) (feedback & ((int) shiftKey ^ 0x110eb242)) << ((int) SessionRequestContinuation.keys[5] ^ 0x43c96e3a));
            char ch = s.charAt(i);
            int sum = ch + state;
            long mixKey = SessionRequestContinuation.keys[0];
            int nand = ~ch | ~state;
            sb.append((char) BitMixer.mix(sum, (int) mixKey ^ 0x110eb242, nand, sum, ((int) mixKey ^ 0x110eb242) + sum + nand));
            stepKey = SessionRequestContinuation.keys[0];
            notIndex = ~i;
        }
        return sb.toString();
    }

    @Override
    public final Object invoke(final Object p1) {
        // Unchecked cast; an argument that is not a Result fails at this line.
        final Result<DeviceIntelligence> result = (Result<DeviceIntelligence>) p1;
        // Its return value is discarded.
        decode("");
        if (result instanceof Result.Success) {
            // The request is issued only after the first step succeeded; the Success payload
            // itself is not used.
            ApiCall call = ShieldClient.getApiCall(SessionRequestContinuation.this.client);
            call.request(SessionRequestContinuation.this.url, SessionRequestContinuation.this.params, new ResponseListener() {
                @Override
                public final void onError(final ApiResult apiResult) {
                    if (apiResult != null) {
                        // Builds the same Failure shape as the listeners, using the client's
                        // message for this ApiResult.
                        Object error = new Result.Failure<>(new ShieldError(apiResult.errorCode, ShieldClient.getErrorMessage(SessionRequestContinuation.this.client, apiResult), apiResult));
                        continuation.resumeWith(error);
                    }
                }
                @Override
                public final void onSuccess(final Object o) {
                    final String s = (String) o;
                    if (s != null) {
                        Object final1 = new Result.Success<>(s);
                        continuation.resumeWith(final1);
                    }
                }
            });
        } else if (result instanceof Result.Failure) {
            // The incoming Failure is passed on as-is, so its ShieldError reaches the coroutine
            // unchanged.
            continuation.resumeWith(result);
        }
        // Returned on every path, including the one that starts a request whose reply has not yet
        // arrived, so the coroutine learns the outcome only through resumeWith.
        return Unit.INSTANCE;
    }
}
