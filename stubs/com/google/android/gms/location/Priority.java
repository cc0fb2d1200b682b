package com.google.android.gms.location;

/** Stand-in for Play services location's request priorities (Play services can't run here). */
public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
