package com.callavia.tabbaroverlay;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * Static facade exposing the tab bar overlay to Unity. Each call delegates to
 * the {@link TabBarOverlayView} of the current Unity activity.
 */
public final class TabBarOverlayBridge {

    private TabBarOverlayBridge() {
    }

    /** {@link TabBarNative#nativeGetRenderEventFunc()} address as a long. */
    public static long getRenderEventFuncPtr() {
        // The first call loads the native library through TabBarNative's static initialiser.
        return TabBarNative.nativeGetRenderEventFunc();
    }

    /**
     * Hand a Unity GL texture and its size to the overlay view.
     */
    public static void pushTexture(final int glTextureId, final int unityTexW, final int unityTexH) {
        final Activity activity = UnityPlayer.currentActivity;
        // A missing activity drops the texture silently.
        if (activity == null) {
            return;
        }
        // Runs on the caller's thread. It is not posted to the UI thread the way
        // SystemBarsGuard.install is.
        TabBarOverlayView.getOrCreate(activity).pushTexture(glTextureId, unityTexW, unityTexH);
    }

    /**
     * Hand the overlay rect to the view.
     */
    public static void setFrame(final int x, final int y, final int w, final int h) {
        final Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            return;
        }
        TabBarOverlayView.getOrCreate(activity).setOverlayFrame(x, y, w, h);
    }

    /** Pass serialized hit regions + drawable dims to the view. */
    public static void updateHitRegions(final String regionsCsv, final int drawableW, final int drawableH) {
        final Activity activity = UnityPlayer.currentActivity;
        if (activity == null) return;
        // The CSV string is forwarded unparsed together with the drawable size.
        TabBarOverlayView.getOrCreate(activity).updateHitRegions(regionsCsv, drawableW, drawableH);
    }

    /**
     * Activate or deactivate the overlay.
     */
    public static void setActive(final boolean active_) {
        // Route to the current Activity's TabBarOverlayView.setActive.
        final Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            // Only setActive logs a missing activity; the other entry points return without a
            // trace.
            Log.w("TabBarOverlayBridge",
                "setActive(" + active_ + "): UnityPlayer.currentActivity is null -- overlay cannot attach.");
            return;
        }
        TabBarOverlayView.getOrCreate(activity).setActive(active_);
    }
}
