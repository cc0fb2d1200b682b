package unnamed;

import java.util.LinkedHashSet;

/** Keeps the keys whose cache entries no client holds, in the order they became free. */
public final class KeyTracker {
    public final LinkedHashSet keys = new LinkedHashSet();
}
