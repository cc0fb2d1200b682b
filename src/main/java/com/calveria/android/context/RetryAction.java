/*
 * A no-argument Kotlin lambda that makes the Monitor it was built with report a fixed message and
 * then returns Unit; it does nothing else on invoke.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda implements Function0 {

    private Monitor monitor;

    // 0x1b910cf8
    private static long[] keys = new long[]{462490872L};

    public RetryAction(Monitor monitor) {
        super(((int) keys[0]) ^ 0x1b910cf8);
        this.monitor = monitor;
    }

    @Override
    public final Object invoke() {
        this.monitor.report("");
        return Unit.INSTANCE;
    }
}
