package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A ListMultimapImpl as a map from each key to its live list of values; removing an entry removes
 * the key's values from the multimap.
 */
public class AsMapView extends AbstractMap {
    public final ListMultimapImpl multimap;
    public final Map map;

    public AsMapView(ListMultimapImpl multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Object get(Object key) {
        return this.map.containsKey(key) ? this.multimap.get(key) : null;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator keys = new KeySetView(AsMapView.this.multimap, AsMapView.this.map).iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return keys.hasNext();
                    }

                    @Override
                    public Object next() {
                        Object key = keys.next();
                        return new SimpleImmutableEntry(key, AsMapView.this.multimap.get(key));
                    }

                    @Override
                    public void remove() {
                        keys.remove();
                    }
                };
            }

            @Override
            public int size() {
                return AsMapView.this.map.size();
            }
        };
    }
}
