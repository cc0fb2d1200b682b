package unnamed;

import java.util.SortedMap;

/** An AsMapView over a SortedMap: entries come in the backing sorted map's key order. */
public class SortedAsMap extends AsMapView {
    public SortedAsMap(ListMultimapImpl multimap, SortedMap map) {
        super(multimap, map);
    }
}
