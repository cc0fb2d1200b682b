package unnamed;

/** Shows an in-app message's view with its entry animation; playback is the message's media, if any. */
public final class InAppAnimator {
    public final MediaPlayback playback;

    public InAppAnimator(MediaPlayback playback) {
        this.playback = playback;
    }
}
