/*
 * Fetches the verified boot state through a shared no-argument function singleton. It passes the
 * Android property name ro.boot.verifiedbootstate to ShieldDeviceUtils.invokeDefault and returns
 * whatever that yields, calling it again on every invoke.
 */
package com.calveria.android.context;

import com.calveria.android.internal.ShieldDeviceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VerifiedBootStateGetter extends Lambda implements Function0 {
    private static long[] keys = new long[1];
    public static final VerifiedBootStateGetter INSTANCE;

    public VerifiedBootStateGetter() {
        super((int) keys[0] ^ 0x13c29087);
    }

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 331518087L;
        // This is built after keys[0] is assigned, because the constructor reads it.
        INSTANCE = new VerifiedBootStateGetter();
    }

    @Override
    public final Object invoke() {
        return ShieldDeviceUtils.invokeDefault("ro.boot.verifiedbootstate");
    }
}
