package com.google.android.gms.common;

/** Stand-in for Play-services' availability constants under the optimizer's name: the minimum client version (see a). */
public final class b {
    public static final int a = 0;

    private b() {
    }
}
