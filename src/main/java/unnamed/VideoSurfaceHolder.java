package unnamed;

/** Holds the surface a player renders video to. */
public final class VideoSurfaceHolder {
    public final android.view.Surface surface;

    public VideoSurfaceHolder(android.view.Surface surface) {
        this.surface = surface;
    }
}
