/*
 * Compares two android.util.Size values through a single shared INSTANCE, for use as a Kotlin
 * two-argument function that returns an int whose sign gives the order.
 */
package com.calveria.android.context;

import android.util.Size;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SizeComparatorLambda extends Lambda implements Function2 {
    public static final SizeComparatorLambda INSTANCE;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{845019367L};

    public SizeComparatorLambda() {
        super(((int) constants[0] ^ 845019365));
    }

    // Orders sizes by the sum of width and height.
    @Override
    public final Object invoke(Object size1, Object size2) {
        Size sd1 = (Size) size1;
        Size sd2 = (Size) size2;
        // Equals (w1 + h1) - (w2 + h2): 640x480 against 320x240 gives 1120 - 560 = 560, which is
        // positive, so the first size sorts after the second.
        return sd1.getWidth() - sd2.getWidth() + sd1.getHeight() - sd2.getHeight();
    }

    static  {
        SizeComparatorLambda instance = new SizeComparatorLambda();
        INSTANCE = instance;
    }
}
