package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for Play services' error-dialog helper under its R8 name: l shows the dialog, with the
 * cancel listener, for the activity (the tag named the dialog fragment).
 * It is also the availability check that the device SDK asks ({@code a.f.d(context, b.a)}): there are no
 * Play services here, so the answer is never 0 (available).
 */
public final class a {
    public static final a f = new a();

    private a() {
    }

    public static void l(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        dialog.show();
    }

    public int d(Context context, int minimumVersion) {
        return 1;
    }
}
