/*
 * Loads a native library at most a bounded number of times and keeps the text of the last load
 * failure. loadNativeLibrary is the only loading path: once loaded is set it returns early,
 * otherwise it counts an attempt, calls System.loadLibrary with a decoded name and turns any
 * Throwable into a stored message. All state is static and shared, and isNativeLoaded does not
 * just check a flag, because it runs the same loading path.
 */
package com.calveria.android.internal;

import unnamed.BitMixer;
import unnamed.ResultUtils;

/**
 * NativeLoader
 * Internal utility for loading the native library and keeping the error
 * of a failed load.
 */
public final class NativeLoader {
    /**
     * Counts attempts across calls; it is raised before loadLibrary runs, so a load that throws
     * still uses up an attempt.
     */
    private static int loadAttempts = 0;
    private static boolean loaded = false;
    private static long[] $constants = new long[6];
    private static NativeLoader instance;
    private static String loadError;

    static {
        $constants[0] = 242299070L;
        $constants[1] = 1964702362L;
        $constants[2] = 1503049871L;
        $constants[3] = 227742199L;
        $constants[4] = 1691879603L;
        $constants[5] = 843681583L;
        instance = new NativeLoader();
        // Default error text from decode, kept until a load fails.
        loadError = decode("");
    }

    private NativeLoader() {
    }


    public static final String getLoadError() {
        return loadError;
    }

    public static final boolean isNativeLoaded() {
        return loadNativeLibrary();
    }

    public static final boolean loadNativeLibrary() {
        if (loaded) {
            return (((int) NativeLoader.$constants[0] ^ 0xe7130bf) & 1) != 0;
        }
        Object outcome;
        try {
            int attempt = loadAttempts;
            long[] constants = NativeLoader.$constants;
            // the number of load attempts is limited
            if (attempt < ((int) constants[1] ^ 0x751afa99)) {
                loadAttempts = attempt + ((int) constants[0] ^ 0xe7130bf);
                System.loadLibrary(decode(""));
                loaded = (((int) NativeLoader.$constants[0] ^ 0xe7130bf) & 1) != 0;
            }
            // Once the attempt limit is reached, no load is tried and the current loaded value is
            // returned as it is.
            outcome = loaded;
        } catch (Throwable e) {
            // Any Throwable, including UnsatisfiedLinkError, is wrapped in kotlin.Result.Failure
            // so that the single check below handles it.
            outcome = new kotlin.Result.Failure(e);
        }
        Throwable error = ResultUtils.failureOf(outcome);
        // On failure, loaded is reset from a constant-derived bit, the error's toString replaces
        // loadError, and outcome becomes that Boolean, so the final cast cannot fail.
        if (error != null) {
            loaded = (((int) NativeLoader.$constants[2] ^ 0x5996b88f) & 1) != 0;
            loadError = error.toString();
            outcome = loaded;
        }
        return (Boolean) outcome;
    }

    // Decodes an obfuscated string constant.
    public static String decode(final String input) {
        // Unlike the other decode methods here, this one carries a 16-bit state from one char to
        // the next. At each step the state is shifted right, a masked XOR of several right-shifted
        // copies of the old state is inserted by a left shift, and the char cast keeps only 16
        // bits. The next char is then mixed with the new state through BitMixer.mix, so each
        // output char depends on its position as well as its value.
        int state = (int) NativeLoader.$constants[3] ^ 0xd93c3c0;
        final StringBuilder sb = new StringBuilder();
        long step;
        int notIndex;
        for (int i = (int) NativeLoader.$constants[2] ^ 0x5996b88f; i < input.length(); i = i + ((int) step ^ 0xe7130bf)
                + ((int) step ^ 0xe7130bf) + (~((int) step ^ 0xe7130bf) | notIndex) + (((int) step ^ 0xe7130bf) + i
                - (((int) step ^ 0xe7130bf) + i + ((int) step ^ 0xe7130bf) + (~((int) step ^ 0xe7130bf) | notIndex)))) {
            long[] constants = NativeLoader.$constants;
            int feedback = state >> ((int) constants[2] ^ 0x5996b88f) ^ state >> ((int) constants[4] ^ 0x64d808b1)
                    ^ state >> ((int) constants[1] ^ 0x751afa99) ^ state >> 5;
            long keyA = constants[0];
            state = (char) (state >> ((int) keyA ^ 0xe7130bf)
                    | (char) (feedback & ((int) keyA ^ 0xe7130bf)) << ((int) constants[5] ^ 0x32498f20));
            final char c = input.charAt(i);
            int sum = c + state;
            long keyB = NativeLoader.$constants[0];
            int mask = ~c | ~state;
            sb.append((char) BitMixer.mix(sum, (int) keyB ^ 0xe7130bf, mask, sum, ((int) keyB ^ 0xe7130bf) + sum + mask));
            step = NativeLoader.$constants[0];
            notIndex = ~i;
        }
        return sb.toString();
    }

}
