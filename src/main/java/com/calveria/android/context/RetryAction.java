package com.calveria.android.context;

import kotlin.Unit;

import unnamed.qe5;
import unnamed.qw3;

final class RetryAction extends qe5 implements qw3 {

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
