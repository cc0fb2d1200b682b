package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class SuspendResultLambdaA extends a8a implements Function1 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{564436527L};

    public SuspendResultLambdaA(yk1 completion) {
        // 564436527 XOR 564436526 gives 1. The constant is below 2^31, so the int cast drops no
        // bits.
        super(((int) constants[0] ^ 564436526), completion);
    }

    @Override
    public final yk1 create(yk1 completion) {
        return new SuspendResultLambdaA(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Every call runs the body on a fresh instance, so no state carries over between calls.
        return ((SuspendResultLambdaA) create((yk1) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // Always InfoResult(null, 1), whatever result holds.
        return new InfoResult(null, ((int) constants[0] ^ 564436526));
    }
}
