/*
 * Each invocation adds a line to the list it was built with, made of a literal prefix, one
 * character obtained by XOR, and the item text.
 */
package com.calveria.android.context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringCollectorLambdaL extends Lambda implements Function1 {
    private List<String> lines;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1006320539L, 223878245L};

    public StringCollectorLambdaL(List<String> lines) {
        super(((int) constants[0] ^ 1006320538));
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object item) {
        String itemNonNull = (String) item;
        // Null items are rejected by this dereference with NullPointerException.
        itemNonNull.getClass();
        lines.add("-359575944" + ((char) ((int) constants[1] ^ 223878213) + itemNonNull));
        return Unit.INSTANCE;
    }
}
