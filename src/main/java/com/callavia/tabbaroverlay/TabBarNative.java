package com.callavia.tabbaroverlay;

/**
 * JNI binding to {@code libtabbaroverlay.so}.
 */
final class TabBarNative {

    /** Nothing new was imported. */
    static final int IMPORT_NOTHING_NEW = 0;

    /** The import failed. */
    static final int IMPORT_FAILED = -1;

    static {
        // Runs on first use of this class. If the library cannot be loaded, class initialisation
        // fails with an error and no native method here is reachable.
        System.loadLibrary("tabbaroverlay");
    }

    private TabBarNative() {
    }

    /** Release all native resources. */
    public static native void nativeReleaseAll();

    /**
     * Import the latest frame if it changed; returns a status such as
     * {@link #IMPORT_NOTHING_NEW} or {@link #IMPORT_FAILED}.
     */
    public static native int nativeImportLatestIfChanged();

    /** Unity render-event function pointer. */
    public static native long nativeGetRenderEventFunc();

    /** File descriptor used for wake notifications. */
    public static native int nativeGetWakeFd();

    /** Drain pending wake notifications. */
    public static native void nativeDrainWake();
}
