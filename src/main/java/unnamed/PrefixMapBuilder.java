package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects primitives by output prefix; keys that share a prefix keep their order.
 */
public final class PrefixMapBuilder {
    private final Map<OutputPrefix, List<PrimitiveEntry>> map;

    public PrefixMapBuilder(int capacity) {
        this.map = new HashMap<>(capacity);
    }

    public void put(OutputPrefix prefix, PrimitiveEntry entry) {
        map.computeIfAbsent(prefix, p -> new ArrayList<>()).add(entry);
    }

    public Map<OutputPrefix, List<PrimitiveEntry>> build() {
        return Collections.unmodifiableMap(map);
    }
}
