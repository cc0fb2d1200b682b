/*
 * Reports a Throwable to the host collector under a fixed tag, or asks the host to fall back when
 * given null; each call does exactly one of the two and returns Unit.
 */
package com.calveria.android.context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandlerLambda extends Lambda implements Function1 {
    private ConcurrentHashMap<String, Object> cache;
    private ContextCollector host;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1341695374L};

    public ErrorHandlerLambda(ConcurrentHashMap<String, Object> cache, ContextCollector host) {
        super(((int) constants[0] ^ 1341695375));
        this.cache = cache;
        this.host = host;
    }

    @Override
    public final Object invoke(Object err) {
        Throwable errNonNull = (Throwable) err;
        Unit errNonNullUNIT = null;
        if (null != errNonNull) {
            ErrorContext.setError$default(host, "c2mz", errNonNull, null, 4, null);
            errNonNullUNIT = Unit.INSTANCE;
        }
        // The holder stays null only when the argument was null, so the fallback runs in just that
        // case.
        if (errNonNullUNIT == null) {
            host.handleFallback("4x2a");
        }
        return Unit.INSTANCE;
    }
}
