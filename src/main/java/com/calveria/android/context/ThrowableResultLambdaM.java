package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class ThrowableResultLambdaM extends a8a implements Function2 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{787994089L, 858667990L};

    public ThrowableResultLambdaM(yk1 completion) {
        // 787994089 XOR 787994091 gives 2, against 1 in the single-argument lambdas.
        super(((int) constants[0] ^ 787994091), completion);
    }

    @Override
    public final yk1 create(Object p1, yk1 completion) {
        return new ThrowableResultLambdaM(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Throwable or the cast throws. Its value is then ignored by create.
        return ((ThrowableResultLambdaM) create((Throwable) p1, (yk1) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // 858667990 XOR 858667991 gives 1.
        return new InfoResult(null, ((int) constants[1] ^ 858667991));
    }
}
