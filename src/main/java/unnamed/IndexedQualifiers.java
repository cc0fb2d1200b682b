package unnamed;

import java.util.Map;

/** Qualifiers of a signature's types, keyed by position. */
public final class IndexedQualifiers {
    public final Map map;

    public IndexedQualifiers(Map map) {
        this.map = map;
    }
}
