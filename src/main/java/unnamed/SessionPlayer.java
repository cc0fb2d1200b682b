package unnamed;

/** The player a session wraps. */
public interface SessionPlayer {
    void setTrackSelectionParameters(OverrideParameters parameters);

    void setVideoSurfaceHolder(VideoSurfaceHolder holder);

    boolean isCommandAvailable(int command);

    PlayerTimeline getCurrentTimeline();

    void removeMediaItem(int index);
}
