package unnamed;

/** A track selection override: group a and track indices b. */
public final class TrackOverride {
    public final TrackGroupEntry a;
    public final Object b;

    public TrackOverride(TrackGroupEntry a, Object b) {
        this.a = a;
        this.b = b;
    }
}
