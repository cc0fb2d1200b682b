package unnamed;

import java.util.Iterator;
import java.util.List;

/** The overrides of track selection parameters (R8 name yi4): h_3() their values, k_3() an iterator. */
public final class yi4 {
    private final List<kka> overrides;

    public yi4(List<kka> overrides) {
        this.overrides = overrides;
    }

    public boolean isEmpty() {
        return overrides.isEmpty();
    }

    public yi4 h_3() {
        return this;
    }

    public Iterator k_3() {
        return overrides.iterator();
    }

    public List<kka> list() {
        return overrides;
    }
}
