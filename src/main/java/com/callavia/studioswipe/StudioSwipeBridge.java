package com.callavia.studioswipe;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import net.gree.unitywebview.CWebViewPlugin;

/**
 * Unity-facing facade for the native swipe interceptor.
 *
 * <p>At runtime it resolves the plugin's private static {@code CWebViewPlugin.layout} field and
 * replaces it with a {@link SwipeInterceptLayout}, migrating the children of any existing layout
 * into it. If the install fails, a one-time warning is logged and the bridge stays unarmed.</p>
 *
 * <p>The interceptor reports gesture phases through {@link #enqueue}; the host drains them with
 * {@link #poll}.</p>
 *
 * <p>Settings are {@code static volatile} and written via the static methods.</p>
 */
public final class StudioSwipeBridge {

    private static final String TAG = "StudioSwipeBridge";

    /** Phase codes packed into queued events. */
    public static final int PHASE_NONE       = 0;
    public static final int PHASE_BEGIN      = 1;
    public static final int PHASE_MOVE       = 2;
    public static final int PHASE_END        = 3;
    public static final int PHASE_CANCEL     = 4;
    public static final int PHASE_TOUCH_DOWN = 5;

    // ----------------------------------------------------------------
    //  Settings-driven flags — written via the static methods.
    // ----------------------------------------------------------------

    /** Master gate for the native interceptor. When false no gesture is tracked or claimed. */
    private static volatile boolean enabled;
    /** Gate blocked — cancel an in-flight gesture and ignore new ones. */
    private static volatile boolean restricted;
    /** When true the interceptor translates the target view itself during a claimed swipe. */
    private static volatile boolean driveTranslation = true;
    /** Max absolute translation (px) the driven view may take. */
    private static volatile int maxTranslationPx = Integer.MAX_VALUE;
    /** Optional override for the native touch slop; non-positive = use ViewConfiguration. */
    private static volatile int slopPx = -1;
    /** |dx| must be >= this multiple of |dy| to classify a swipe as horizontal (default 1.5). */
    private static volatile float dominance = 1.5f;
    /** True once the layout is swapped onto {@code CWebViewPlugin.layout}. */
    private static volatile boolean armed;
    /** The installed interceptor, when present on the live plugin layout. */
    private static volatile SwipeInterceptLayout interceptor;
    /** The view to translate during a drive. */
    private static volatile View targetView;
    /** Guards the one-time install-failure warning. */
    private static volatile boolean warnedInstallFailure;

    private static Field layoutField;

    // ----------------------------------------------------------------
    //  Event queue: a fixed-size ring filled via enqueue() and drained
    //  via poll().
    // ----------------------------------------------------------------
    private static final int QUEUE_CAPACITY = 32;
    private static final Object QUEUE_LOCK = new Object();
    private static final long[] QUEUE_EVENTS = new long[QUEUE_CAPACITY];
    private static final float[] QUEUE_VELOCITIES = new float[QUEUE_CAPACITY];
    private static int queueHead, queueCount;
    /** Velocity (px/sec) of the most-recently polled event; 0 after polling an empty queue. */
    private static float lastPolledVelocity;

    private StudioSwipeBridge() {}

    // =================================================================
    //  Mutators
    // =================================================================

    /** Master enable/disable. {@code false} cancels any in-flight gesture. */
    public static void setEnabled(boolean value) {
        enabled = value;
        if (!value) cancelActiveGesture();
    }

    /** Gate block state. {@code true} cancels an in-flight gesture and ignores new ones. */
    public static void setRestricted(boolean value) {
        restricted = value;
        if (value) cancelActiveGesture();
    }

    /** Enable/disable translating the target view from the interceptor. */
    public static void setDriveTranslation(boolean value) {
        driveTranslation = value;
    }

    /** Max absolute translation (px) the driven view may take; non-positive means unlimited. */
    public static void setMaxTranslationPx(int value) {
        // drive() clamps to ±max, so Integer.MAX_VALUE means no clamping in practice.
        maxTranslationPx = (value <= 0) ? Integer.MAX_VALUE : value;
    }

    /**
     * Override the native touch slop. A non-positive value falls back to
     * {@link ViewConfiguration#getScaledTouchSlop()}. A horizontal move shorter than the slop
     * never classifies as a swipe.
     */
    public static void setSlopPx(int px) {
        slopPx = px;
    }

    /** Horizontal dominance ratio: |dx| must be >= ratio * |dy| to claim a horizontal swipe. */
    public static void setDominance(float ratio) {
        dominance = ratio;
    }

    /** The view the interceptor drives during a swipe. */
    public static void setTargetView(View view) {
        targetView = view;
    }

    /** Drop the target view reference and cancel any in-flight gesture. */
    public static void clearTargetView() {
        targetView = null;
        cancelActiveGesture();
    }

    // =================================================================
    //  Read accessors
    // =================================================================

    public static boolean isEnabled() { return enabled; }
    public static boolean isRestricted() { return restricted; }
    public static boolean shouldDriveTranslation() { return driveTranslation; }
    public static int maxTranslation() { return maxTranslationPx; }
    public static float dominanceRatio() { return dominance; }
    public static View currentTarget() { return targetView; }

    /** Slop in pixels: the authored override if set, else the native touch slop. */
    public static int effectiveSlopPx(View anyView) {
        int authored = slopPx;
        // Only a positive override wins. Zero or negative defers to the platform slop.
        if (authored > 0) return authored;
        return ViewConfiguration.get(anyView.getContext()).getScaledTouchSlop();
    }

    /** Whether the live plugin layout is our interceptor. */
    public static boolean isArmed() {
        // This re-reads the plugin field on every call. If something else replaces
        // CWebViewPlugin.layout, the result turns false even after a successful install.
        armed = (interceptor != null) && (readPluginLayout() == interceptor);
        return armed;
    }

    // =================================================================
    //  Interceptor install — swap the plugin layout onto the Activity.
    // =================================================================

    /**
     * Install the swipe interceptor. Must run on the UI thread. The interceptor replaces
     * {@code CWebViewPlugin.layout}; the existing layout's children are migrated into it.
     * Failures are logged once and leave the bridge unarmed.
     */
    public static void installInterceptor(Activity activity) {
        installOnUiThread(activity);
    }

    private static void installOnUiThread(Activity activity) {
        try {
            FrameLayout existing = readPluginLayout();
            // Already installed, so calling this again re-adopts the wrapper instead of stacking a
            // second one.
            if (existing instanceof SwipeInterceptLayout) {
                interceptor = (SwipeInterceptLayout) existing;
                armed = true;
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            // With no content root this returns without arming and without the one-time warning.
            if (content == null) return;

            SwipeInterceptLayout wrapper = new SwipeInterceptLayout(activity);
            // Written first: a field that can't be written fails the install before anything moves.
            writePluginLayout(wrapper);
            // Migrate any children of the previous plugin layout into the wrapper.
            if (existing != null) {
                // Always take index 0, because each removal shifts the rest down. The child must
                // leave its old parent before addView, or addView throws. Its layout params are
                // carried over.
                while (existing.getChildCount() > 0) {
                    View child = existing.getChildAt(0);
                    ViewGroup.LayoutParams lp = child.getLayoutParams();
                    existing.removeViewAt(0);
                    if (lp != null) wrapper.addView(child, lp);
                    else wrapper.addView(child);
                }
                // The emptied old container is detached so it no longer sits in the hierarchy.
                ViewGroup oldParent = (ViewGroup) existing.getParent();
                if (oldParent != null) oldParent.removeView(existing);
            }
            // The wrapper is added full-size on top of the Activity's existing content.
            activity.addContentView(wrapper, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            interceptor = wrapper;
            armed = true;
            // Reset so that a later failure logs its warning again.
            warnedInstallFailure = false;
            Log.i(TAG, existing != null
                    ? "swipe interceptor installed as CWebViewPlugin.layout (migrated an existing container)"
                    : "swipe interceptor installed as CWebViewPlugin.layout");
        } catch (Throwable t) {
            // Throwable also covers reflection and class-loading errors, so a failed install never
            // propagates to the caller.
            armed = false;
            if (!warnedInstallFailure) {
                warnedInstallFailure = true;
                Log.w(TAG, "install failed -- falling back to the injected JS relay: " + t);
            }
        }
    }

    /** Cancel any in-flight gesture. */
    public static void abandonGesture() {
        cancelActiveGesture();
    }

    /**
     * Installs the interceptor on {@code UnityPlayer.currentActivity}, posted to its UI thread.
     * Logs a one-time warning and does nothing when no activity is available yet.
     */
    public static void arm() {
        final Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            if (!warnedInstallFailure) {
                warnedInstallFailure = true;
                Log.w(TAG, "arm(): UnityPlayer.currentActivity is null -- cannot install interceptor.");
            }
            return;
        }
        // arm() may be called from any thread. The install itself must run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            public void run() { installInterceptor(activity); }
        });
    }

    private static void cancelActiveGesture() {
        // Read the volatile field once so the null check and the call use the same instance.
        // cancelFromBridge() posts its work to the UI thread.
        SwipeInterceptLayout local = interceptor;
        if (local != null) local.cancelFromBridge();
    }

    // =================================================================
    //  Event queue — FIFO of packed events, oldest dropped when full.
    // =================================================================

    /**
     * Stage a gesture event. The packed 64-bit value carries phase (3 bits), gesture id (29 bits),
     * and the float x delta (32 bits, raw bits); the velocity is kept in a parallel array. When the
     * queue is full, the OLDEST event is evicted to make room. The host drains via {@link #poll}.
     */
    public static void enqueue(int phase, int gestureId, float x, float velocity) {
        // Layout, high to low: phase in bits 61-63, gesture id in bits 32-60, raw float bits of x
        // in bits 0-31. Example: phase 2, id 5, x 1.0f (0x3F800000) packs to 0x400000053F800000.
        // The 0xFFFFFFFFL mask stops a negative float's sign extension from overwriting the phase
        // and id bits. Every phase the interceptor publishes is 1 to 5, so a published event is
        // never 0.
        long packed = ((long) (phase & 0x7) << 61)
                    | ((long) (gestureId & 0x1FFFFFFF) << 32)
                    | (Float.floatToRawIntBits(x) & 0xFFFFFFFFL);
        synchronized (QUEUE_LOCK) {
            // When full, drop the oldest by advancing head before writing. Example: head 10, count
            // 32 becomes head 11, count 31, and the write lands at (11+31)%32 = 10, the slot just
            // freed.
            if (queueCount == QUEUE_CAPACITY) {
                queueHead = (queueHead + 1) % QUEUE_CAPACITY;
                queueCount--;
            }
            int writeIdx = (queueHead + queueCount) % QUEUE_CAPACITY;
            QUEUE_EVENTS[writeIdx] = packed;
            QUEUE_VELOCITIES[writeIdx] = velocity;
            queueCount++;
        }
    }

    /**
     * Drain the oldest staged event (FIFO). Returns 0 when the queue is empty. The event's velocity
     * is available afterwards through {@link #lastVelocityPxPerSec()}.
     */
    public static long poll() {
        synchronized (QUEUE_LOCK) {
            // A 0 return means the queue was empty, and the velocity is reset with it.
            if (queueCount == 0) { lastPolledVelocity = 0f; return 0L; }
            long ev = QUEUE_EVENTS[queueHead];
            // The velocity is taken under the same lock as its event, so the pair always matches.
            // Read it with lastVelocityPxPerSec() right after poll().
            lastPolledVelocity = QUEUE_VELOCITIES[queueHead];
            queueHead = (queueHead + 1) % QUEUE_CAPACITY;
            queueCount--;
            return ev;
        }
    }

    /** Velocity in px/sec of the last event returned by {@link #poll}. */
    public static float lastVelocityPxPerSec() { return lastPolledVelocity; }

    // =================================================================
    //  Reflection helpers — access CWebViewPlugin.layout.
    // =================================================================

    private static Field pluginLayoutField() throws Exception {
        // The field is resolved once and cached. A failed lookup leaves it null, so the next call
        // retries.
        if (layoutField == null) {
            Class<?> cls = net.gree.unitywebview.CWebViewPlugin.class;
            // Read a static field first so the plugin class is initialized before the field is resolved.
            int warm = CWebViewPlugin.a;
            Field f = cls.getDeclaredField("layout");
            // The field is private, so it must be made accessible before get/set.
            f.setAccessible(true);
            layoutField = f;
        }
        return layoutField;
    }

    private static FrameLayout readPluginLayout() {
        try {
            // A static field, hence the null receiver. Any failure, including a non-FrameLayout
            // value, reads as null, which install treats as "no existing layout".
            return (FrameLayout) pluginLayoutField().get(null);
        } catch (Throwable t) {
            return null;
        }
    }

    private static void writePluginLayout(FrameLayout value) throws Exception {
        // Exceptions propagate to installOnUiThread, whose catch leaves the bridge unarmed.
        pluginLayoutField().set(null, value);
    }

}
