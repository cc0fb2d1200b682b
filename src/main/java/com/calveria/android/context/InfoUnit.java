/*
 * An immutable description of one collectable entry: a name, a key and three Kotlin function
 * objects held as value, exception and timeout. The constructor rejects null for any of the five,
 * so the getters, equals and hashCode can rely on non-null fields. equals and hashCode use all
 * five fields in the same order, which keeps equal units hashing alike inside the lists InfoItem
 * compares.
 */
package com.calveria.android.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InfoUnit {

    private final String name;
    private final String key;
    private final Function2 value;
    /**
     * Held as a two-argument function, the same shape as the Throwable-and-continuation fallbacks
     * in this package.
     */
    private final Function2 exception;
    /**
     * Held as a one-argument function, matching the continuation-only shape of NullResultProvider.
     */
    private final Function1 timeout;

    // 0x44968456, 0x60cfa4c6, 0x400c5795, 0x73a02878
    private static long[] keys = new long[]{1150715007L, 1624220889L, 1074550676L, 1939875960L};

    public final String getName() {
        return this.name;
    }

    public final String getKey() {
        return this.key;
    }

    public final Function2 getValue() {
        return this.value;
    }

    public final Function2 getException() {
        return this.exception;
    }

    public final Function1 getTimeout() {
        return this.timeout;
    }

    @Override
    public final boolean equals(Object obj) {
        InfoUnit infoUnit;

        if (this == obj) {
            return ((((int) keys[2]) ^ 0x400c5795) & 1) != 0;
        }
        if (!(obj instanceof InfoUnit)) {
            return ((((int) keys[3]) ^ 0x73a02878) & 1) != 0;
        }
        infoUnit = (InfoUnit) obj;
        if (!Intrinsics.areEqual(this.name, infoUnit.name)) {
            return ((((int) keys[3]) ^ 0x73a02878) & 1) != 0;
        }
        if (!Intrinsics.areEqual(this.key, infoUnit.key)) {
            return ((((int) keys[3]) ^ 0x73a02878) & 1) != 0;
        }
        // The function fields are compared through their own equals methods, so the result depends
        // on how those objects define equality.
        if (!Intrinsics.areEqual(this.value, infoUnit.value)) {
            return ((((int) keys[3]) ^ 0x73a02878) & 1) != 0;
        }
        if (!Intrinsics.areEqual(this.exception, infoUnit.exception)) {
            return ((((int) keys[3]) ^ 0x73a02878) & 1) != 0;
        }
        if (!Intrinsics.areEqual(this.timeout, infoUnit.timeout)) {
            return ((((int) keys[3]) ^ 0x73a02878) & 1) != 0;
        }
        return ((((int) keys[2]) ^ 0x400c5795) & 1) != 0;
    }

    @Override
    public final int hashCode() {
        // Hashes name, key, value, exception and timeout in that order with one key-derived
        // multiplier; overflow wraps silently.
        return (((((((this.name.hashCode() * (((int) keys[1]) ^ 0x60cfa4c6)) + this.key.hashCode()) * (((int) keys[1]) ^ 0x60cfa4c6)) + this.value.hashCode()) * (((int) keys[1]) ^ 0x60cfa4c6)) + this.exception.hashCode()) * (((int) keys[1]) ^ 0x60cfa4c6)) + this.timeout.hashCode();
    }

    @Override
    public final String toString() {
        return "InfoUnit(name=" + this.name + ", key=" + this.key + ", value=" + this.value + ", exception=" + this.exception + ", timeout=" + this.timeout + (char) (((int) keys[0]) ^ 0x44968456);
    }

    public InfoUnit(String name, String key, Function2 value, Function2 exception, Function1 timeout) {
        // Null checks run before any assignment, so a rejected unit is never half built.
        name.getClass();
        key.getClass();
        value.getClass();
        exception.getClass();
        timeout.getClass();
        this.name = name;
        this.key = key;
        this.value = value;
        this.exception = exception;
        this.timeout = timeout;
    }
}
