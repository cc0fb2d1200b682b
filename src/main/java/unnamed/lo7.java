package unnamed;

/** The player a session wraps (R8 name lo7). */
public interface lo7 {
    void setTrackSelectionParameters(oka parameters);

    void setVideoSurfaceHolder(p96 holder);

    boolean isCommandAvailable(int command);

    mha getCurrentTimeline();

    void removeMediaItem(int index);
}
