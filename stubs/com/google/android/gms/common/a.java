package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Stand-in for Play services' error-dialog helper under its R8 name: l shows the dialog, with the
 * cancel listener, for the activity (the tag named the dialog fragment).
 */
public final class a {
    private a() {
    }

    public static void l(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        dialog.show();
    }
}
