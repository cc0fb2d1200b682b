package unnamed;

/** Media3's DefaultTrackSelector, as its audio candidates reach it. */
public interface TrackBatchSource {
}
