package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class SuspendResultLambdaK extends a8a implements Function1 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{467045500L};

    public SuspendResultLambdaK(yk1 completion) {
        // 467045500 XOR 467045501 gives 1. The constant fits in an int, so the cast loses nothing.
        super(((int) constants[0] ^ 467045501), completion);
    }

    @Override
    public final yk1 create(yk1 completion) {
        return new SuspendResultLambdaK(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // A fresh instance runs every call, so no state is shared between calls.
        return ((SuspendResultLambdaK) create((yk1) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // Always InfoResult(null, 1), independent of result.
        return new InfoResult(null, ((int) constants[0] ^ 467045501));
    }
}
