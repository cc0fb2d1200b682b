package com.google.android.gms.common.api;

import android.app.Activity;

/**
 * Stand-in for Play services' resolution activity (Play services can't run here); b is the R8
 * name of its static field that callers read to load the class.
 */
public class GoogleApiActivity extends Activity {
    public static int b;
}
