/*
 * Multimap that keeps each key's values in a List inside backingMap, takes new lists from
 * listFactory and tracks the value count in totalSize. Key-set and as-map views follow the kind of
 * backing map, get wraps a key's list in a list view, and clear empties every list before clearing
 * the map.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public final class ListMultimapImpl extends MapBackedMultimap implements MultiListMap, Serializable {
    public final transient Map backingMap;

    @Override
    public final Map createAsMap() {
        Map map = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // a plain map gets the unsorted view. createKeySet uses the same order.
        if (map instanceof NavigableMap) {
            return new NavigableAsMap(this, (NavigableMap) map);
        }
        return map instanceof SortedMap ? new SortedAsMap(this, (SortedMap) map) : new AsMapView(this, map);
    }

    @Override
    public final void clear() {
        // Each list is emptied before the map is cleared, so wrappers already holding a list see
        // it empty; totalSize is then reset to match.
        Iterator it = this.backingMap.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        this.backingMap.clear();
        this.totalSize = 0;
    }

    @Override
    public final Collection createValues() {
        return new ValuesView(this, 0);
    }

    @Override
    public final Set createKeySet() {
        Map map = this.backingMap;
        if (map instanceof NavigableMap) {
            return new NavigableKeySet(this, (NavigableMap) map);
        }
        return map instanceof SortedMap ? new SortedKeySet(this, (SortedMap) map) : new KeySetView(this, map);
    }

    @Override
    public final Iterator createIterator() {
        return new MultimapIterator(this, 1);
    }

    public final Collection createCollection() {
        return (List) this.listFactory.get();
    }

    @Override
    public final Collection get(Object obj) {
        Collection collection = (Collection) this.backingMap.get(obj);
        // For an absent key, a fresh list from listFactory is wrapped but is not put into
        // backingMap here. The wrapper keeps RandomAccess when the list has it.
        if (collection == null) {
            collection = createCollection();
        }
        List list = (List) collection;
        return list instanceof RandomAccess ? new RandomAccessWrappedList(this, obj, list, null) : new WrappedList(this, obj, list, null);
    }

    public transient Supplier listFactory;
    public transient int totalSize;

    public ListMultimapImpl(Map map, Supplier listFactory) {
        super(0);
        // The map must start empty so that it matches totalSize, which starts at zero.
        Assertions.checkArgument(map.isEmpty());
        this.backingMap = map;
        this.listFactory = listFactory;
    }

    @Override
    public final int size() {
        return this.totalSize;
    }
}
