package com.google.android.gms.common.a;

import android.content.Context;

/** Stand-in for the Play-services availability check under its optimizer's name: there are no Play services here. */
public final class f {
    private f() {
    }

    /** The availability code for the given minimum version: never 0 (available). */
    public static int d(Context context, int minimumVersion) {
        return 1;
    }
}
