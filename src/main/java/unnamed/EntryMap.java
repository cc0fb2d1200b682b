package unnamed;

import com.google.common.base.Predicate;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fresco's CountingLruMap: entries in the order they were last put, with their count and their
 * total size as the sizer measures them.
 */
public final class EntryMap {
    public final SizeMeasurer sizer;
    public final LinkedHashMap map = new LinkedHashMap();
    public int sizeInBytes;

    public EntryMap(SizeMeasurer sizer) {
        this.sizer = sizer;
    }

    public synchronized int getCount() {
        return this.map.size();
    }

    public synchronized int getSizeInBytes() {
        return this.sizeInBytes;
    }

    /** Puts the value last in order and returns the one it replaces. */
    public synchronized Object put(Object key, Object value) {
        Object old = remove(key);
        this.map.put(key, value);
        this.sizeInBytes += sizeOf(value);
        return old;
    }

    public synchronized Object remove(Object key) {
        Object old = this.map.remove(key);
        this.sizeInBytes -= sizeOf(old);
        return old;
    }

    /** Removes the entries whose key matches and returns their values in order. */
    public synchronized ArrayList removeAll(Predicate predicate) {
        ArrayList removed = new ArrayList();
        Iterator iterator = this.map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (predicate == null || predicate.apply(entry.getKey())) {
                removed.add(entry.getValue());
                this.sizeInBytes -= sizeOf(entry.getValue());
                iterator.remove();
            }
        }
        return removed;
    }

    /** The key-value pairs whose key matches, in order. */
    public synchronized ArrayList getMatchingEntries(Predicate predicate) {
        ArrayList matching = new ArrayList();
        for (Object object : this.map.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            if (predicate == null || predicate.apply(entry.getKey())) {
                matching.add(new AbstractMap.SimpleImmutableEntry(entry));
            }
        }
        return matching;
    }

    private int sizeOf(Object value) {
        return value == null ? 0 : this.sizer.sizeOf(value);
    }
}
