package com.callavia.studioswipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Transparent native swipe interceptor installed as CWebViewPlugin.layout.
 *
 * <p>A no-draw FrameLayout that watches touches through the ordinary ViewGroup dispatch. Once
 * the touch slop is exceeded and the horizontal displacement dominates the vertical one, it
 * claims the gesture and handles the rest in {@code onTouchEvent}, publishing begin, move,
 * end (with velocity) or cancel events to {@link StudioSwipeBridge}. Other input passes through
 * to the children.</p>
 */
final class SwipeInterceptLayout extends FrameLayout {

    /** Sentinel: no tracked pointer. */
    private static final int INVALID_POINTER = -1;

    private volatile boolean cancelRequested;
    private boolean claimed;
    private int activePointerId = INVALID_POINTER;
    private float downX;
    private float downY;
    private float lastDx;
    private int gestureId;
    private android.view.View drivenView;
    private VelocityTracker velocityTracker;

    public SwipeInterceptLayout(Context context) {
        super(context);
        // This layout draws nothing itself, so onDraw can be skipped.
        setWillNotDraw(true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    /**
     * May be called from any thread. The volatile flag is consumed once, either by the posted
     * runnable or by the next onTouchEvent, whichever runs first.
     */
    public void cancelFromBridge() {
        cancelRequested = true;
        post(new Runnable() {
            public void run() {
                applyPendingCancel();
            }
        });
    }

    private boolean applyPendingCancel() {
        if (!cancelRequested) return false;
        cancelRequested = false;
        // An unclaimed gesture is reset silently, with no CANCEL published.
        if (!claimed) {
            resetGesture();
            return false;
        }
        publish(StudioSwipeBridge.PHASE_CANCEL, lastDx, 0f);
        resetGesture();
        return true;
    }

    // ----------------------------------------------------------------
    //  Interception — claim horizontal swipes, let everything else through
    // ----------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = e.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            // Reset any in-flight gesture and record the down origin (pointer 0). BEGIN is
            // published only once the gesture is claimed in the move branch.
            resetGesture();
            // This leaves activePointerId invalid, so the rest of this touch stream is ignored
            // until the next DOWN. The restricted flag is not checked here; the move branch drops
            // such a gesture.
            if (!StudioSwipeBridge.isEnabled() || StudioSwipeBridge.currentTarget() == null) {
                return false;
            }
            activePointerId = e.getPointerId(0);
            downX = e.getX(0);
            downY = e.getY(0);
            startVelocityTracking(e);
            // TOUCH_DOWN carries the previous gesture's id, because the id only advances in
            // claim().
            publish(StudioSwipeBridge.PHASE_TOUCH_DOWN, 0f, 0f);
            return false;
        }

        // Everything below requires an active gesture.
        if (activePointerId == INVALID_POINTER) return false;

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // Always feed the velocity tracker so a subsequent claim carries a real finger velocity.
                if (velocityTracker != null) velocityTracker.addMovement(e);
                // Disabled or restricted gate: never decide a new gesture.
                if (!StudioSwipeBridge.isEnabled() || StudioSwipeBridge.isRestricted()) {
                    resetGesture();
                    return false;
                }
                final int idx = e.findPointerIndex(activePointerId);
                if (idx < 0) return false;
                float dx = e.getX(idx) - downX;
                float dy = e.getY(idx) - downY;
                int slop = StudioSwipeBridge.effectiveSlopPx(this);
                // Only horizontal travel is compared against slop.
                if (Math.abs(dx) < slop) return false; // within tap slop

                // Horizontal must dominate vertical.
                if (Math.abs(dx) >= StudioSwipeBridge.dominanceRatio() * Math.abs(dy)) {
                    claim(e, idx); // commit to the gesture; BEGIN fires here
                    // Returning true makes the children receive ACTION_CANCEL and routes later
                    // events to onTouchEvent.
                    return true;
                }
                // Vertical-dominant: not ours.
                resetGesture();
                return false;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Multi-touch: never ours.
                resetGesture();
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Gesture ended before claim (a tap, or sub-slop drift).
                resetGesture();
                return false;
            }
            default: return false;
        }
    }

    // ----------------------------------------------------------------
    //  Claimed gesture handling.
    // ----------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (applyPendingCancel()) return true;

        if (!claimed) {
            return false; // unclaimed gestures are not consumed
        }

        final int action = e.getActionMasked();
        if (velocityTracker != null) velocityTracker.addMovement(e);

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                final int idx = e.findPointerIndex(activePointerId);
                if (idx < 0) return true;
                // Restricted gate: cancel the claimed gesture.
                if (StudioSwipeBridge.isRestricted()) {
                    publish(StudioSwipeBridge.PHASE_CANCEL, lastDx, 0f);
                    resetGesture();
                    return true;
                }
                float dx = e.getX(idx) - downX;
                // The view is clamped in drive(), but the published dx stays unclamped.
                drive(dx);
                lastDx = dx;
                publish(StudioSwipeBridge.PHASE_MOVE, lastDx, 0f); // absolute translation
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                publish(StudioSwipeBridge.PHASE_CANCEL, lastDx, 0f);
                resetGesture();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Lifting the finger or adding a second pointer ends the swipe with its velocity.
                publish(StudioSwipeBridge.PHASE_END, lastDx, computeVelocity());
                resetGesture();
                return true;
            }
            default: return true; // swallow other post-claim events
        }
    }

    // ----------------------------------------------------------------
    //  Claim + gesture lifecycle.
    // ----------------------------------------------------------------

    private void claim(MotionEvent e, int idx) {
        claimed = true;
        // The id wraps within 29 bits to match the packed field: 0x1FFFFFFF is followed by 0.
        gestureId = (gestureId + 1) & 0x1FFFFFFF;
        // Re-anchor the drive baseline to the current position so the first MOVE has no jump from the
        // sub-slop drift accumulated since DOWN.
        downX = e.getX(idx);
        downY = e.getY(idx);
        lastDx = 0f;
        // Captured once per claim, so changing driveTranslation or the target mid-gesture does not
        // affect this gesture.
        drivenView = StudioSwipeBridge.shouldDriveTranslation() ? StudioSwipeBridge.currentTarget() : null;
        publish(StudioSwipeBridge.PHASE_BEGIN, 0f, 0f);
    }

    private void drive(float dx) {
        View v = drivenView;
        if (v == null) return;
        int max = StudioSwipeBridge.maxTranslation();
        // Example: with max 200, a dx of -350 becomes a translation of -200.
        if (dx > max) dx = max;
        else if (dx < -max) dx = -max;
        v.setTranslationX(dx);
    }

    private void startVelocityTracking(MotionEvent e) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        else velocityTracker.clear();
        velocityTracker.addMovement(e);
    }

    private float computeVelocity() {
        if (velocityTracker == null) return 0f;
        // 1000 selects pixels per second.
        velocityTracker.computeCurrentVelocity(1000);
        return velocityTracker.getXVelocity(activePointerId); // px/sec
    }

    private void resetGesture() {
        claimed = false;
        activePointerId = INVALID_POINTER;
        lastDx = 0f;
        drivenView = null;
        if (velocityTracker != null) {
            // A recycled tracker must not be reused, so the reference is dropped.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void publish(int phase, float dx, float velocity) {
        StudioSwipeBridge.enqueue(phase, gestureId, dx, velocity);
    }

    public static void runPendingCancel(SwipeInterceptLayout layout) {
        layout.applyPendingCancel();
    }
}
