/*
 * Appends each received string to the shared list behind a fixed prefix and one derived character,
 * returning Unit.
 */
package com.calveria.android.context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringCollectorLambdaC extends Lambda implements Function1 {
    private List<String> lines;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{391576244L, 693048431L};

    public StringCollectorLambdaC(List<String> lines) {
        super(((int) constants[0] ^ 391576245));
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object item) {
        String itemNonNull = (String) item;
        itemNonNull.getClass();
        // The char is concatenated with the String first, so it is added as a character, not as
        // its numeric code.
        lines.add("-839229523" + ((char) ((int) constants[1] ^ 693048399) + itemNonNull));
        return Unit.INSTANCE;
    }
}
