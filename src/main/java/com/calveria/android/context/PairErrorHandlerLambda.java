/*
 * Records an error given as a pair of tag and Throwable against the host, or asks the host to fall
 * back when the pair is null; either way it returns Unit.
 */
package com.calveria.android.context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PairErrorHandlerLambda extends Lambda implements Function1 {
    private ConcurrentHashMap<String, Object> cache;
    private ContextCollector host;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{2019362893L};

    public PairErrorHandlerLambda(ConcurrentHashMap<String, Object> cache, ContextCollector host) {
        super(((int) constants[0] ^ 2019362892));
        this.cache = cache;
        this.host = host;
    }

    @Override
    public final Object invoke(Object err) {
        Pair errNonNull = (Pair) err;
        Unit errNonNullUNIT = null;
        if (null != errNonNull) {
            // The first element must be a String and the second a Throwable, or the casts throw
            // ClassCastException; mask 4 marks the argument passed as null so the $default bridge
            // uses its declared default instead.
            ErrorContext.setError$default(host, (String) errNonNull.getFirst(), (Throwable) errNonNull.getSecond(), null, 4, null);
            errNonNullUNIT = Unit.INSTANCE;
        }
        if (errNonNullUNIT == null) {
            host.handleFallback("vp0s");
        }
        return Unit.INSTANCE;
    }
}
