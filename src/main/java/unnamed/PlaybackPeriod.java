/*
 * Declares the calls a playable period offers: preparing from a position, reading track groups,
 * selecting tracks into sample streams, seeking, and managing buffered data. Positions are in
 * microseconds.
 */
package unnamed;

public interface PlaybackPeriod extends PeriodSource {
    void prepare(PeriodCallback callback, long positionUs);

    TrackGroupArray getTrackGroups();

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long getAdjustedSeekPosition(long positionUs);

    long getBufferedPosition();



    void reevaluateBuffer();
    long seekToPosition(long positionUs, SeekParameters seekParameters);
}
