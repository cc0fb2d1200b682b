/*
 * Supplies a fresh Payload on each invocation through one shared INSTANCE, which the static
 * initializer creates once when the class loads; callers share the factory but never the Payload.
 */
package com.calveria.android.context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FactorySingleton extends Lambda implements Function0 {
    public static final FactorySingleton INSTANCE;
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{284908876L};

    public FactorySingleton() {
        super(((int) constants[0] ^ 284908876));
    }

    @Override
    public final Object invoke() {
        return new Payload();
    }

    static  {
        FactorySingleton instance = new FactorySingleton();
        INSTANCE = instance;
    }
}
