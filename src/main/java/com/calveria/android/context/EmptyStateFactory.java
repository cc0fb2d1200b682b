/*
 * Shared Function0 singleton that returns a new EmptyState on every invoke, so two callers never
 * receive the same EmptyState object.
 */
package com.calveria.android.context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyStateFactory extends Lambda implements Function0 {
    private static long[] constants = new long[1];
    public static final EmptyStateFactory INSTANCE;

    static {
        constants[0] = 1025627482L;
        INSTANCE = new EmptyStateFactory();
    }

    public EmptyStateFactory() {
        // Passes the arity to Lambda, taken from constants[0].
        super((int) constants[0] ^ 0x3d21d55a);
    }

    @Override
    public final Object invoke() {
        return new EmptyState();
    }
}
