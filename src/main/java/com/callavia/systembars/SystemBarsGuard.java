package com.callavia.systembars;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

/**
 * Keeps the Android system bars in immersive-sticky mode for the Unity activity.
 *
 * <p>Attaches a zero-sized, tagged view to the activity's content root once and
 * sets {@code SYSTEM_UI_FLAG_IMMERSIVE_STICKY} on it. Nothing is drawn and the
 * view is hidden from accessibility.
 */
public final class SystemBarsGuard {

    private static final String TAG = "SystemBarsGuard";
    private static final String GUARD_TAG = "SystemBarsGuard";

    private SystemBarsGuard() {}

    /**
     * Attach the zero-sized guard view carrying the immersive flags. Idempotent.
     */
    public static void guardActivity(final Activity activity) {
        attach(activity);
    }

    @SuppressWarnings("deprecation")
    private static void attach(final Activity activity) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        // findViewById returns null before the activity's content exists, so early calls do
        // nothing.
        if (content == null) {
            // No content view yet - nothing to attach to.
            return;
        }
        // Already attached something we tagged? skip.
        for (int i = 0; i < content.getChildCount(); i++) {
            // Tag matching makes repeat calls a no-op, so at most one guard view is added per
            // content root. Untagged children compare false.
            if (GUARD_TAG.equals(content.getChildAt(i).getTag())) {
                return;
            }
        }
        final View prober = new View(activity);
        prober.setTag(GUARD_TAG);
        // Invisible to accessibility/a11y.
        prober.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Request sticky immersive mode for the system bars.
        prober.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Zero-by-zero params keep the guard from taking layout space or shifting siblings.
        content.addView(prober, new ViewGroup.LayoutParams(0, 0));
    }

    /**
     * Convenience: apply the guard on the Unity activity, on its UI thread.
     */
    public static void install() {
        final Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            Log.w(TAG, "install(): UnityPlayer.currentActivity is null -- system bar behaviour is not guarded.");
            return;
        }
        // Adding a view must happen on the UI thread, and the caller may be on another thread. The
        // activity is captured now, so a later activity change is not followed.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                guardActivity(activity);
            }
        });
    }
}
