package unnamed;

import java.util.Iterator;
import java.util.List;

/** The overrides of track selection parameters: h_3() their values, k_3() an iterator. */
public final class TrackOverrides {
    private final List<TrackOverride> overrides;

    public TrackOverrides(List<TrackOverride> overrides) {
        this.overrides = overrides;
    }

    public boolean isEmpty() {
        return overrides.isEmpty();
    }

    public TrackOverrides h_3() {
        return this;
    }

    public Iterator k_3() {
        return overrides.iterator();
    }

    public List<TrackOverride> list() {
        return overrides;
    }
}
