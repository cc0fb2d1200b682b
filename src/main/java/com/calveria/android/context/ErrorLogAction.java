/*
 * A one-argument Kotlin lambda that forwards a Throwable to ErrorContext.setError$default for the
 * Monitor it was built with, then returns Unit.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogAction extends Lambda implements Function1 {

    private Monitor monitor;

    // 0x082184bc
    private static long[] keys = new long[]{136414397L};

    public ErrorLogAction(Monitor monitor) {
        super(((int) keys[0]) ^ 0x82184bc);
        this.monitor = monitor;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th;

        th = (Throwable) obj;

        // Rejects a null argument with NullPointerException before anything is logged; a
        // non-Throwable argument already fails at the cast above.
        th.getClass();
        ErrorContext.setError$default(this.monitor, "", th, null, 4, null);
        return Unit.INSTANCE;
    }
}
