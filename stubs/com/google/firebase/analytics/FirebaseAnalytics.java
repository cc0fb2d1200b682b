package com.google.firebase.analytics;

import android.content.Context;

import unnamed.AnalyticsClient;

/**
 * Stand-in for Firebase Analytics (Firebase is not served here): one instance per process whose
 * R8-named field a is the measurement client that keeps the settings made through it.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final AnalyticsClient a = new AnalyticsClient();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
