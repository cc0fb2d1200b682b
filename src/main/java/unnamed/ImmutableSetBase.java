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

    /** Set equality: the same size, and every element of the other set is here. */
    @Override
    public boolean equals(Object object) {
        return object == this || object instanceof Set && ((Set) object).size() == size() && containsAll((Set) object);
    }

    /** The Set hash: the sum of the elements' hashes. */
    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element.hashCode();
        }
        return hash;
    }

    @Override
    public int fillElements(Object[] array) {
        return copyIntoArray(array);
    }

    @Override
    public UnmodifiableIterator newIterator() {
        return elementIterator();
    }
}
