package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.qe5;

final class ErrorLogAction extends qe5 implements Function1 {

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

        th.getClass();
        ErrorContext.setError$default(this.monitor, "", th, null, 4, null);
        return Unit.INSTANCE;
    }
}
