// Stand-in for Lottie's LottieValueAnimator: direction is its signed speed.
package unnamed;

public final class SpeedAnimator {
    public float direction = 1f;
}
