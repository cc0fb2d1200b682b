package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class ThrowableResultLambdaJ extends a8a implements Function2 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1807099539L, 735806195L};

    public ThrowableResultLambdaJ(yk1 completion) {
        // 1807099539 XOR 1807099537 gives 2, against 1 for the single-argument lambdas.
        super(((int) constants[0] ^ 1807099537), completion);
    }

    @Override
    public final yk1 create(Object p1, yk1 completion) {
        return new ThrowableResultLambdaJ(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Throwable in p1 is cast, then discarded by create, so the result never depends on
        // it.
        return ((ThrowableResultLambdaJ) create((Throwable) p1, (yk1) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // 735806195 XOR 735806194 gives 1.
        return new InfoResult(null, ((int) constants[1] ^ 735806194));
    }
}
