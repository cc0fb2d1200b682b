package com.calveria.android.internal;

import unnamed.ContextElementBase;
import unnamed.CoroutineContext;
import unnamed.ErrorHandler;
import unnamed.Key;

public final class ReporterExceptionHandler extends ContextElementBase implements ErrorHandler {

    private final com.calveria.android.internal.Reporter reporter;
    private static long[] xorKeys = new long[] {1682980797L, 1756213771L, 1952278781L, 1717890991L};

    public ReporterExceptionHandler(Key key, com.calveria.android.internal.Reporter reporter) {
        super(key);
        this.reporter = reporter;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        final Reporter reporter = this.reporter;
        final String string = throwable.toString();
        com.calveria.android.internal.Reporter.setTag(reporter, string);
    }
}
