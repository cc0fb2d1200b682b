/*
 * Turns a value-plus-error callback into an entry in a DataCollector's ErrorContext error map.
 * Mask 4 keeps the throwable and drops the message, so the throwable's toString is stored under
 * the literal key.
 */
package com.calveria.android.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Records the throwable, if any, on the owning context and passes the value through.
final class ErrorLogger extends Lambda implements Function2 {
    private static long[] constants = new long[1];
    private DataCollector owner;

    static {
        constants[0] = 1495393493L;
    }

    /**
     * owner must be non-null whenever a throwable arrives, because setError$default calls setError
     * on it.
     */
    public ErrorLogger(DataCollector owner) {
        super((int) constants[0] ^ 0x5921e4d7);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object error) {
        // A value that is not null and not a String, or an error that is not null and not a
        // Throwable, throws ClassCastException here.
        String s = (String) value;
        Throwable throwable = (Throwable) error;
        if (throwable != null) {
            ErrorContext.setError$default(owner, "", throwable, null, 4, null);
        }
        return s;
    }
}
