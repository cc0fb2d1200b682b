package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class ThrowableResultLambdaG extends a8a implements Function2 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{1602174736L, 1237683196L};

    public ThrowableResultLambdaG(yk1 completion) {
        // 1602174736 XOR 1602174738 gives 2, against 1 in the single-argument lambdas.
        super(((int) constants[0] ^ 1602174738), completion);
    }

    @Override
    public final yk1 create(Object p1, yk1 completion) {
        return new ThrowableResultLambdaG(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Throwable or the cast throws. Its value is then dropped by create.
        return ((ThrowableResultLambdaG) create((Throwable) p1, (yk1) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // 1237683196 XOR 1237683197 gives 1.
        return new InfoResult(null, ((int) constants[1] ^ 1237683197));
    }
}
