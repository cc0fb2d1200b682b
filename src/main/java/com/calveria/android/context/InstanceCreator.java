/*
 * Supplies a new Payload on every call through a shared no-argument function singleton. Nothing is
 * cached, so each invoke returns a distinct object.
 */
package com.calveria.android.context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceCreator extends Lambda implements Function0 {
    private static long[] keys = new long[1];
    public static final InstanceCreator INSTANCE;

    public InstanceCreator() {
        super((int) keys[0] ^ 0x2226b99d);
    }

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 572963229L;
        // This is created after keys[0] is set, because the constructor reads that entry.
        INSTANCE = new InstanceCreator();
    }

    @Override
    public final Object invoke() {
        return new Payload();
    }
}
