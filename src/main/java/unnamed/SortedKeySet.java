package unnamed;

import java.util.SortedMap;

/** A KeySetView over a SortedMap: entries come in the backing sorted map's order. */
public class SortedKeySet extends KeySetView {
    public SortedKeySet(ListMultimapImpl multimap, SortedMap map) {
        super(multimap, map);
    }
}
