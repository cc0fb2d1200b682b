/*
 * A result wrapper holding immutable data plus a mutable message and success flag. The
 * one-argument constructor requires non-null data and starts the message as a non-null string. The
 * other two constructors route to it with a fixed string as data. Only data takes part in equals
 * and hashCode, so results that differ only in message or success compare equal.
 */
package com.calveria.android.context;

import kotlin.jvm.internal.Intrinsics;

public final class InfoResult {

    private final Object data;
    private String message;
    private boolean success;

    // 0x2a79dee1, 0x44ec439a, 0x5be9c7df
    private static long keys[] = new long[]{712629960L, 1156334491L, 1542047711L};

    public InfoResult() {
        this(null, ((int) keys[1]) ^ 0x44ec439a);
    }

    public final Object getData() {
        return this.data;
    }

    /**
     * getValue and getData return the same field.
     */
    public final Object getValue() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        InfoResult infoResult;

        if (this == obj) {
            return ((((int) keys[1]) ^ 0x44ec439a) & 1) != 0;
        }
        if (!(obj instanceof InfoResult)) {
            return ((((int) keys[2]) ^ 0x5be9c7df) & 1) != 0;
        }
        infoResult = (InfoResult) obj;
        if (!Intrinsics.areEqual(this.data, infoResult.data)) {
            return ((((int) keys[2]) ^ 0x5be9c7df) & 1) != 0;
        }
        return ((((int) keys[1]) ^ 0x44ec439a) & 1) != 0;
    }

    @Override
    public final int hashCode() {
        // This does not throw on null data, because every constructor path sets data through the
        // null-checked one-argument constructor.
        return this.data.hashCode();
    }

    public final void setMessage(String str) {
        // Rejects null, which keeps getMessage non-null for callers such as ResultCacher that
        // build new results from it.
        str.getClass();
        this.message = str;
    }

    @Override
    public final String toString() {
        return "InfoResult(data=" + this.data + (char) (((int) keys[0]) ^ 0x2a79dee1);
    }

    public InfoResult(Object obj) {
        obj.getClass();
        this.data = obj;
        this.message = "";
    }

    // Default-arguments constructor: the data falls back to an empty string
    public InfoResult(Object obj, int mask) {
        // Both arguments are ignored; neither obj nor mask has any effect on the result.
        this("");
    }
}
