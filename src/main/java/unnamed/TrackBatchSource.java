package unnamed;

/** Media3 track selector that the track infos are built for. */
public class TrackBatchSource {
}
