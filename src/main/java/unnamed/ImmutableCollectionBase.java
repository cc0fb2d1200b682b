package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractList;

/**
 * Guava's array-backed immutable list (its constructors are package-private in Guava): the first
 * size slots of an array, read in order. A java.util.List whose mutators throw.
 */
public class ImmutableCollectionBase extends AbstractList {
    public static final UnmodifiableListIterator EMPTY_ITERATOR = ImmutableList.of().listIterator();
    public final Object[] array;
    public final int size;

    public ImmutableCollectionBase(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /** A list over the first size slots of array, which is not copied. */
    public static ImmutableCollectionBase fromArray(int size, Object[] array) {
        return new ImmutableCollectionBase(array, size);
    }

    @Override
    public Object get(int index) {
        Assertions.checkElementIndex(index, this.size);
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }
}
