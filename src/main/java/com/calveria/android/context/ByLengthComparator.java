/*
 * Compares two strings by length as a shared two-argument function. A negative result means the
 * first string is shorter, zero means equal length, and a positive result means it is longer.
 */
package com.calveria.android.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ByLengthComparator extends Lambda implements Function2 {
    private static long[] keys = new long[1];
    public static final ByLengthComparator INSTANCE;

    public ByLengthComparator() {
        super((int) keys[0] ^ 0x10cae328);
    }

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 281731882L;
        // This runs after keys[0] is set, because the constructor reads that entry.
        INSTANCE = new ByLengthComparator();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String, so any other type throws ClassCastException. For "ab"
        // and "abcd" the result is 2 - 4 = -2.
        return ((String) obj).length() - ((String) obj2).length();
    }
}
