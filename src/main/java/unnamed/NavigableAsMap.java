package unnamed;

import java.util.NavigableMap;

/** A SortedAsMap over a NavigableMap: entries come in the backing navigable map's key order. */
public class NavigableAsMap extends SortedAsMap {
    public NavigableAsMap(ListMultimapImpl multimap, NavigableMap map) {
        super(multimap, map);
    }
}
