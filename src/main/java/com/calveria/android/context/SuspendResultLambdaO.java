package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class SuspendResultLambdaO extends a8a implements Function1 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{318044053L};

    public SuspendResultLambdaO(yk1 completion) {
        // 318044053 XOR 318044052 gives 1. The constant is below 2^31, so the cast is exact.
        super(((int) constants[0] ^ 318044052), completion);
    }

    @Override
    public final yk1 create(yk1 completion) {
        return new SuspendResultLambdaO(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Every call runs on a new instance, so nothing persists between calls.
        return ((SuspendResultLambdaO) create((yk1) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // Always InfoResult(null, 1), whatever result holds.
        return new InfoResult(null, ((int) constants[0] ^ 318044052));
    }
}
