/*
 * A shared no-argument Kotlin lambda, exposed as INSTANCE, that returns a new Payload on every
 * invoke, so callers never share one Payload through it.
 */
package com.calveria.android.context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InfoSupplier extends Lambda implements Function0 {

    private static long keys[] = new long[]{1821251940L};
    public static final InfoSupplier INSTANCE = new InfoSupplier();

    public InfoSupplier() {
        super(((int) keys[0]) ^ 0x6c8e1964);
    }

    @Override
    public final Object invoke() {
        return new Payload();
    }
}
