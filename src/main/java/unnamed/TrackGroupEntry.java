package unnamed;

/** A track group: b_3 its id, a its track count. */
public final class TrackGroupEntry {
    public final int a;
    public final String b_3;

    public TrackGroupEntry(int a, String b_3) {
        this.a = a;
        this.b_3 = b_3;
    }
}
