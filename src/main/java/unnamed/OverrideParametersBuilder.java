package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builder of track selection parameters. */
public final class OverrideParametersBuilder {
    private final List<TrackOverride> overrides = new ArrayList<>();

    public OverrideParametersBuilder a(TrackOverride override) {
        overrides.add(override);
        return this;
    }

    public OverrideParameters b() {
        return new OverrideParameters(new TrackOverrides(overrides));
    }
}
