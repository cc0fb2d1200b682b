/*
 * Error callback that access$getBatteryInfo$p hands to SettingsHelper.getSystemIntSetting; it
 * records any Throwable passed in on the collector it was constructed with.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BatteryInfoErrorHandler extends Lambda implements Function1 {
    private static long[] keys;
    private DeviceInfoCollector3 owner;

    static {
        keys = new long[] { 1095394790L };
    }

    public BatteryInfoErrorHandler(DeviceInfoCollector3 owner) {
        super((int) keys[0] ^ 0x414a65e7);
        this.owner = owner;
    }

    /**
     * getClass() throws NullPointerException for a null argument; mask 4 keeps setError's third
     * argument at its Kotlin default.
     */
    @Override
    public final Object invoke(Object p1) {
        final Throwable e = (Throwable) p1;
        e.getClass();
        ErrorContext.setError$default(this.owner, "", e, null, 4, null);
        return Unit.INSTANCE;
    }
}
