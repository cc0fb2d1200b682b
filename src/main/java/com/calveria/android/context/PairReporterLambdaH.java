/*
 * Forwards a pair holding a String tag and a Throwable to ErrorContext for the host, then returns
 * Unit; a null pair is not tolerated.
 */
package com.calveria.android.context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PairReporterLambdaH extends Lambda implements Function1 {
    private ContextCollector host;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1450465710L};

    public PairReporterLambdaH(ContextCollector host) {
        super(((int) constants[0] ^ 1450465711));
        this.host = host;
    }

    @Override
    public final Object invoke(Object e) {
        Pair eNonNull = (Pair) e;
        // getClass serves as a null check: a null pair throws NullPointerException here, before
        // reporting.
        eNonNull.getClass();
        ErrorContext.setError$default(host, (String) eNonNull.getFirst(), (Throwable) eNonNull.getSecond(), null, 4, null);
        return Unit.INSTANCE;
    }
}
