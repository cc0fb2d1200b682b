package com.calveria.android.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ReporterExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private final com.calveria.android.internal.Reporter reporter;
    private static long[] xorKeys = new long[] {1682980797L, 1756213771L, 1952278781L, 1717890991L};

    public ReporterExceptionHandler(CoroutineExceptionHandler.Key key, com.calveria.android.internal.Reporter reporter) {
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
