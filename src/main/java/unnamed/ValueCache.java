package unnamed;

import com.google.common.base.Predicate;

/** Fresco's MemoryCache: values by key, handed out as references that the caller closes. */
public interface ValueCache {
    ValueReference cache(Object key, ValueReference valueRef);

    ValueReference get(Object key);

    boolean contains(Predicate predicate);

    int removeMatching(Predicate predicate);
}
