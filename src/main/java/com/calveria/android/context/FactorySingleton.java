package com.calveria.android.context;

import unnamed.qe5;
import unnamed.qw3;

final class FactorySingleton extends qe5 implements qw3 {
    public static final FactorySingleton INSTANCE;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{284908876L};

    public FactorySingleton() {
        // Both operands are equal, so this passes 0.
        super(((int) constants[0] ^ 284908876));
    }

    @Override
    public final Object invoke() {
        // Each call returns a new Payload, so callers never share one instance.
        return new Payload();
    }

    static  {
        FactorySingleton instance = new FactorySingleton();
        INSTANCE = instance;
    }
}
