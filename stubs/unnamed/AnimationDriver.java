// Stand-in for Lottie's LottieDrawable (the animation's driver): its frame range, speed animator and
// playing state. No frames are drawn.
package unnamed;

public final class AnimationDriver {
    public final SpeedAnimator speedAnimator = new SpeedAnimator();
    public float minFrame;
    public float maxFrame;
    public float frame;
    public boolean playing;

    public void setFrameRange(int min, int max) {
        minFrame = min;
        maxFrame = max;
        frame = Math.max(min, Math.min(max, frame));
    }

    /** Starts at the range's end the speed runs from. */
    public void play() {
        frame = speedAnimator.direction < 0 ? maxFrame : minFrame;
        playing = true;
    }
}
