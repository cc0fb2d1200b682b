package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Stand-in for Play services' availability helper (Play services can't run here), under its R8
 * member names: a gives the intent that would resolve an error, none here, and i shows no dialog.
 */
public class GoogleApiAvailability {
    public Intent a(Context context, int errorCode, String trackingSource) {
        return null;
    }

    public boolean i(Activity activity, LifecycleFragment fragment, int errorCode, DialogInterface.OnCancelListener listener) {
        return false;
    }
}
