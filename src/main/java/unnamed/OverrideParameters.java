package unnamed;

/** Track selection parameters: H its overrides; a().c() a builder. */
public final class OverrideParameters {
    public final TrackOverrides H;

    public OverrideParameters(TrackOverrides overrides) {
        this.H = overrides;
    }

    public OverrideParameters a() {
        return this;
    }

    public OverrideParametersBuilder c() {
        return new OverrideParametersBuilder();
    }
}
