package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Set;

/**
 * Guava's ImmutableSet base (its constructor is package-private in Guava): a read-only set on
 * ImmutableArrayCollection, whose toArray and iteration go through copyIntoArray and
 * elementIterator.
 */
public abstract class ImmutableSetBase extends ImmutableArrayCollection implements Set {
    public ImmutableSetBase(int variant) {
        super(variant);
    }

    public abstract int copyIntoArray(Object[] array);

    public abstract UnmodifiableIterator elementIterator();

    /** A list of the same elements in iteration order. */
    public abstract ImmutableCollectionBase asList();

    @Override
    public int fillElements(Object[] array) {
        return copyIntoArray(array);
    }

    @Override
    public UnmodifiableIterator newIterator() {
        return elementIterator();
    }
}
