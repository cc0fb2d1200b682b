/*
 * Adds one entry per received string to the list passed at construction, formed from a constant
 * prefix, a single XOR-derived character and the string.
 */
package com.calveria.android.context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringCollectorLambdaF extends Lambda implements Function1 {
    private List<String> lines;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1581969705L, 458934647L};

    public StringCollectorLambdaF(List<String> lines) {
        super(((int) constants[0] ^ 1581969704));
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object item) {
        String itemNonNull = (String) item;
        // A null item throws NullPointerException here, so nothing is added for it.
        itemNonNull.getClass();
        lines.add("348255870" + ((char) ((int) constants[1] ^ 458934615) + itemNonNull));
        return Unit.INSTANCE;
    }
}
