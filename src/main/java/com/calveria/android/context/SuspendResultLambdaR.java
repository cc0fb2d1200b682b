package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class SuspendResultLambdaR extends a8a implements Function1 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{734467789L};

    public SuspendResultLambdaR(yk1 completion) {
        // 734467789 XOR 734467788 gives 1. The constant fits in an int, so the cast loses nothing.
        super(((int) constants[0] ^ 734467788), completion);
    }

    @Override
    public final yk1 create(yk1 completion) {
        return new SuspendResultLambdaR(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call runs on a fresh instance, so no state carries over.
        return ((SuspendResultLambdaR) create((yk1) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // Always InfoResult(null, 1), independent of result.
        return new InfoResult(null, ((int) constants[0] ^ 734467788));
    }
}
