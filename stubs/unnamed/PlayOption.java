// Stand-in for Lottie's LottieAnimationView.UserActionTaken: what the user asked of the view.
package unnamed;

public enum PlayOption {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
