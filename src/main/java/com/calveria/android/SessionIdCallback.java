/*
 * Converts the outcome of a device-intelligence request into a session-id outcome for a Kotlin
 * function. A Success is replaced by the client's current session id, a Failure keeps its
 * ShieldError, and any other Result type invokes nothing. decode is a static string transform that
 * uses the class's key table.
 */
package com.calveria.android;

import kotlin.jvm.functions.Function1;

import unnamed.BitMixer;

public final class SessionIdCallback implements ShieldClient.Callback2 {

    /**
     * Six entries, written once by initKeys at class load; decode reads them through XOR masks for
     * its start index, feedback shifts and mask.
     */
    private static long[] keys = new long[6];

    static {
        SessionIdCallback.initKeys();
    }

    private static void initKeys() {
        keys[0] = 589610383;
        keys[1] = 1533950464;
        keys[2] = 282306160;
        keys[3] = 22609084;
        keys[4] = 1355684221;
        keys[5] = 2095481629;
    }

    /**
     * Carries a state narrowed to 16 bits by the char cast across the input, one char per step,
     * and mixes each visited char with that state through BitMixer.mix. The output has one char
     * per visited index.
     */
    public static java.lang.String decode(java.lang.String s) {
        int state = (int) SessionIdCallback.keys[0] ^ 0x2324f47b;
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        long stepKey;
        int notIndex;
        // The update expression cancels to i + ((int) stepKey ^ 0x50ce197c): the two repeated
        // terms and the (~... | notIndex) term subtract back out, so notIndex has no effect.
        for (int i = (int) SessionIdCallback.keys[1] ^ 0x5b6e3a00; i < s.length(); i = i + ((int) stepKey ^ 0x50ce197c)
                + ((int) stepKey ^ 0x50ce197c) + (~((int) stepKey ^ 0x50ce197c) | notIndex) + (((int) stepKey ^ 0x50ce197c) + i
                - (((int) stepKey ^ 0x50ce197c) + i + ((int) stepKey ^ 0x50ce197c) + (~((int) stepKey ^ 0x50ce197c) | notIndex)))) {
            int feedback = state >> ((int) SessionIdCallback.keys[1] ^ 0x5b6e3a00) ^ state >> ((int) SessionIdCallback.keys[2] ^ 0x10d3a672)
                    ^ state >> ((int) SessionIdCallback.keys[3] ^ 0x158fcbf) ^ state >> 5;
            long shiftKey = SessionIdCallback.keys[4];
            // The new state shifts the old one right, puts the masked feedback bits in at the top,
            // and is truncated to char.
            state = (char) (state >> ((int) shiftKey ^ 0x50ce197c)
                    | (char) (feedback & ((int) shiftKey ^ 0x50ce197c)) << ((int) SessionIdCallback.keys[5] ^ 0x7ce68312));
            char ch = s.charAt(i);
            int sum = ch + state;
            long mixKey = SessionIdCallback.keys[4];
            int nand = ~ch | ~state;
            // The char cast keeps the low 16 bits of whatever mix returns.
            sb.append((char) BitMixer.mix(sum, (int) mixKey ^ 0x50ce197c, nand, sum, ((int) mixKey ^ 0x50ce197c) + sum + nand));
            stepKey = SessionIdCallback.keys[4];
            notIndex = ~i;
        }
        return sb.toString();
    }

    private Function1 callback;

    private ShieldClient client;

    public SessionIdCallback(Function1 callback, ShieldClient client) {
        this.callback = callback;
        this.client = client;
    }

    @Override 
    public final void onCallback(Result<DeviceIntelligence> result) {
        // Its return value is discarded.
        decode("");
        if (result instanceof Result.Success) {
            // The session id is read when the callback fires, not when the listener was built.
            this.callback.invoke(new Result.Success<>(this.client.getSessionId()));
            return;
        }
        if (result instanceof Result.Failure) {
            // Only the error is carried over, rewrapped in a new Failure.
            this.callback.invoke(new Result.Failure<>(((Result.Failure) result).getError()));
        }
    }
}
