package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class SuspendResultLambdaX extends a8a implements Function1 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{2012958860L};

    public SuspendResultLambdaX(yk1 completion) {
        // 2012958860 XOR 2012958861 gives 1. The constant is below 2^31, so the cast drops
        // nothing.
        super(((int) constants[0] ^ 2012958861), completion);
    }

    @Override
    public final yk1 create(yk1 completion) {
        return new SuspendResultLambdaX(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Every call runs on a fresh instance, so nothing carries over between calls.
        return ((SuspendResultLambdaX) create((yk1) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // Always InfoResult(null, 1), independent of result.
        return new InfoResult(null, ((int) constants[0] ^ 2012958861));
    }
}
