package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class SuspendResultLambdaU extends a8a implements Function1 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{716535959L};

    public SuspendResultLambdaU(yk1 completion) {
        // 716535959 XOR 716535958 gives 1. The constant is below 2^31, so the int cast is exact.
        super(((int) constants[0] ^ 716535958), completion);
    }

    @Override
    public final yk1 create(yk1 completion) {
        return new SuspendResultLambdaU(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // A new instance runs each call, so calls share no state.
        return ((SuspendResultLambdaU) create((yk1) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // Always InfoResult(null, 1), whatever result holds.
        return new InfoResult(null, ((int) constants[0] ^ 716535958));
    }
}
