package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class SuspendResultLambdaL extends a8a implements Function1 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{677102954L};

    public SuspendResultLambdaL(yk1 completion) {
        // 677102954 XOR 677102955 gives 1. The constant fits in an int, so the cast drops nothing.
        super(((int) constants[0] ^ 677102955), completion);
    }

    @Override
    public final yk1 create(yk1 completion) {
        return new SuspendResultLambdaL(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // A fresh instance handles each call, so calls share no state.
        return ((SuspendResultLambdaL) create((yk1) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // Always InfoResult(null, 1), independent of result.
        return new InfoResult(null, ((int) constants[0] ^ 677102955));
    }
}
