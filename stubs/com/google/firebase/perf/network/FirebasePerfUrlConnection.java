package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL instrumentation (Firebase is not served here): it hands
 * the connection back unchanged, as with performance monitoring turned off.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
