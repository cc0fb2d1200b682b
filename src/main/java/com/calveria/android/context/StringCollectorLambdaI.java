/*
 * Collects strings into the caller's list: every call appends the fixed prefix, one computed
 * character and the given item, then returns Unit.
 */
package com.calveria.android.context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringCollectorLambdaI extends Lambda implements Function1 {
    private List<String> lines;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{445478358L, 1772411220L};

    public StringCollectorLambdaI(List<String> lines) {
        super(((int) constants[0] ^ 445478359));
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object item) {
        String itemNonNull = (String) item;
        itemNonNull.getClass();
        // Because char plus String concatenates, the computed value lands as one character rather
        // than a number.
        lines.add("-1340627158" + ((char) ((int) constants[1] ^ 1772411252) + itemNonNull));
        return Unit.INSTANCE;
    }
}
