package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Iterator;

/**
 * Guava's array-backed immutable list (its constructors are package-private in Guava): the first
 * size slots of an array, read in order. toArray copies straight from that array range.
 */
public class ImmutableCollectionBase extends ImmutableArrayCollection {
    public static final UnmodifiableListIterator EMPTY_ITERATOR = ImmutableList.of().listIterator();
    public final Object[] array;
    public final int size;

    public ImmutableCollectionBase(Object[] array, int size) {
        super(0);
        this.array = array;
        this.size = size;
    }

    /** A list over the first size slots of array, which is not copied. */
    public static ImmutableCollectionBase fromArray(int size, Object[] array) {
        return new ImmutableCollectionBase(array, size);
    }

    public Object get(int index) {
        Assertions.checkElementIndex(index, this.size);
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] backingArray() {
        return this.array;
    }

    @Override
    public int startOffset() {
        return 0;
    }

    @Override
    public int endOffset() {
        return this.size;
    }

    @Override
    public int fillElements(Object[] target) {
        System.arraycopy(this.array, 0, target, 0, this.size);
        return this.size;
    }

    @Override
    public Iterator iterator() {
        return newIterator();
    }

    @Override
    public UnmodifiableIterator newIterator() {
        return new UnmodifiableIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return this.index < ImmutableCollectionBase.this.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return ImmutableCollectionBase.this.array[this.index++];
            }
        };
    }
}
