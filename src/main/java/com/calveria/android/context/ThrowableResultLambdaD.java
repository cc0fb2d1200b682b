package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

final class ThrowableResultLambdaD extends a8a implements Function2 {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{474231400L, 625638619L};

    public ThrowableResultLambdaD(yk1 completion) {
        // 474231400 XOR 474231402 gives 2, where the single-argument lambdas pass 1.
        super(((int) constants[0] ^ 474231402), completion);
    }

    @Override
    public final yk1 create(Object p1, yk1 completion) {
        return new ThrowableResultLambdaD(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Throwable in p1 is cast, then ignored by create, so the outcome never depends on it.
        return ((ThrowableResultLambdaD) create((Throwable) p1, (yk1) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qg9.R(result);
        // 625638619 XOR 625638618 gives 1.
        return new InfoResult(null, ((int) constants[1] ^ 625638618));
    }
}
