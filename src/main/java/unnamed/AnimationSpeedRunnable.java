/*
 * Applies a speed and an optional frame range to a Lottie animation view, then starts playback at
 * once or, if the view is not attached to a window yet, registers an attach listener instead. With
 * a frame range, the driver always gets the smaller frame first, and the animator's direction is
 * flipped when the speed's sign disagrees with the requested order. Without a range, any custom
 * range still applied is reset to the composition's full start and end frames.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.WeakHashMap;

public final class AnimationSpeedRunnable implements Runnable {
    public final LottieAnimationView animationView;
    public final float speed;
    /**
     * When false, startFrame and endFrame are ignored and the composition's full range is used
     * instead.
     */
    public final boolean hasFrameRange;
    public final int startFrame;
    public final int endFrame;


    public AnimationSpeedRunnable(LottieAnimationView lottieAnimationView, float speed, boolean hasFrameRange, int startFrame, int endFrame) {
        this.animationView = lottieAnimationView;
        this.speed = speed;
        this.hasFrameRange = hasFrameRange;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public final void run() {
        LottieAnimationView view = this.animationView;
        AnimationDriver driver = view.h;
        view.setSpeed(this.speed);
        Integer compositionStart;
        Integer compositionEnd;
        if (this.hasFrameRange) {
            // Keep the playback direction in line with the requested frame order
            if (this.startFrame > this.endFrame) {
                // For example, start 60 and end 10 becomes range 10..60, and a positive speed has
                // its direction negated so playback runs from 60 down to 10.
                driver.setFrameRange(this.endFrame, this.startFrame);
                if (view.getSpeed() > 0.0F) {
                    SpeedAnimator animator = driver.speedAnimator;
                    animator.direction = -animator.direction;
                }
            } else {
                driver.setFrameRange(this.startFrame, this.endFrame);
                if (view.getSpeed() < 0.0F) {
                    SpeedAnimator animator = driver.speedAnimator;
                    animator.direction = -animator.direction;
                }
            }
        } else {
            Composition composition = view.getComposition();
            if (composition != null) {
                compositionStart = (int) composition.startFrame;
            } else {
                compositionStart = null;
            }

            composition = view.getComposition();
            if (composition != null) {
                compositionEnd = (int) composition.endFrame;
            } else {
                compositionEnd = null;
            }

            // Frames are cast to int before comparing, so a min of 0.5 against a composition start
            // of 0 counts as equal and no reset happens.
            int minFrame = (int) view.getMinFrame();
            int maxFrame = (int) view.getMaxFrame();
            // Restore the composition's full range if a custom range is still applied
            if (compositionStart != null && compositionEnd != null && (minFrame != compositionStart || maxFrame != compositionEnd)) {
                driver.setFrameRange(compositionStart, compositionEnd);
            }
        }

        WeakHashMap views = WindowUtils.views;
        if (view.isAttachedToWindow()) {
            if (hasFrameRange) {
                view.e();
            } else {
                // PLAY_OPTION is added to n before driver.play() is called.
                view.n.add(PlayOption.PLAY_OPTION);
                driver.play();
            }
        } else {
            // The listener receives hasFrameRange, so a detached view gets the same choice between
            // the two play paths when it is attached.
            AttachListener listener = new AttachListener(view, hasFrameRange);
            view.addOnAttachStateChangeListener(listener);
        }
    }
}
