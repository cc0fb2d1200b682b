package unnamed;

/** Media3 TrackGroup: a group of tracks of one type; length is the number of tracks. */
public class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
