package unnamed;

import java.util.NavigableMap;

/** A SortedKeySet over a NavigableMap: entries come in the backing navigable map's order. */
public class NavigableKeySet extends SortedKeySet {
    public NavigableKeySet(ListMultimapImpl multimap, NavigableMap map) {
        super(multimap, map);
    }
}
