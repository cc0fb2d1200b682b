/*
 * Read-only collection base whose behaviour is picked by the variant number given at construction.
 * Every mutator throws UnsupportedOperationException, and because those methods are final,
 * subclasses cannot change that. toArray sizes or allocates the target array, then either copies a
 * range straight out of an array the subclass exposes or lets the subclass write the elements.
 * Variant 0 uses backingArray, endOffset and fillElements, and other variants use sharedArray,
 * limitOffset and copyElements. Subclasses supply the elements through newIterator and
 * fillElements.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
    /**
     * Selects the branch in toArray and which empty array toArray() passes; in the mutators,
     * spliterator and sharedArray every branch behaves the same.
     */
    public final int variant;
    /**
     * Zero-length seeds for toArray(). When the collection is empty, toArray returns one of these
     * shared arrays itself rather than a new one.
     */
    public static final Object[] EMPTY_ARRAY_A = new Object[0];
    public static final Object[] EMPTY_ARRAY_B = new Object[0];
    public static final Object[] EMPTY_ARRAY_C = new Object[0];

    public ImmutableArrayCollection(int i) {
        this.variant = i;
    }

    public final boolean add(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean addAll(Collection collection) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returning null, as here, makes variant 0's toArray allocate and fill instead of copying a
     * range. A subclass that returns an array must also override startOffset and endOffset, which
     * throw here.
     */
    public Object[] backingArray() {
        return null;
    }

    public final void clear() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes the iterator's elements from index 0 and returns how many were written. The array
     * must hold at least that many elements, or the write throws ArrayIndexOutOfBoundsException.
     */
    public int copyElements(Object[] objArr) {
        UnmodifiableIterator newIterator = newIterator();
        int i = 0;
        while (newIterator.hasNext()) {
            objArr[i] = newIterator.next();
            i++;
        }
        return i;
    }

    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    public abstract int fillElements(Object[] objArr);

    public int limitOffset() {
        switch (this.variant) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public abstract UnmodifiableIterator newIterator();

    public final boolean remove(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean removeAll(Collection collection) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean retainAll(Collection collection) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Object[] sharedArray() {
        switch (this.variant) {
            case 1:
                return null;
            default:
                return null;
        }
    }

    public final Spliterator spliterator() {
        switch (this.variant) {
            case 0:
                // Spliterators.spliterator reports the collection's size and walks its iterator,
                // and the characteristics value is the same for every variant.
                return Spliterators.spliterator((Collection) this, 1296);
            case 1:
                return Spliterators.spliterator((Collection) this, 1296);
            default:
                return Spliterators.spliterator((Collection) this, 1296);
        }
    }

    public int startOffset() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Passing a zero-length array makes toArray(Object[]) allocate an exactly sized Object[] for a
     * non-empty collection.
     */
    public final Object[] toArray() {
        switch (this.variant) {
            case 0:
                return toArray(EMPTY_ARRAY_A);
            case 1:
                return toArray(EMPTY_ARRAY_B);
            default:
                return toArray(EMPTY_ARRAY_C);
        }
    }

    public final Object[] toArray(Object[] objArr) {
        switch (this.variant) {
            case 0:
                objArr.getClass();
                int size = size();
                int length = objArr.length;
                // When the array is too short, the exposed range is copied directly, keeping the
                // caller's runtime array type; otherwise the array is grown to size.
                if (length < size) {
                    Object[] backingArray = backingArray();
                    if (backingArray != null) {
                        return Arrays.copyOfRange(backingArray, startOffset(), endOffset(), objArr.getClass());
                    }
                    // Shrinking to zero first makes the grown array start all null instead of
                    // carrying the caller's elements, so a length-2 array for size 5 becomes a
                    // fresh length-5 one.
                    if (length != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size);
                } else if (length > size) {
                    // A longer array gets null only in the slot after the last element, so size 3
                    // into length 5 nulls index 3 and leaves index 4 untouched.
                    objArr[size] = null;
                }
                // The count that fillElements returns is not used here.
                fillElements(objArr);
                return objArr;
            case 1:
                objArr.getClass();
                int size2 = size();
                int length2 = objArr.length;
                // Same steps as variant 0, except that the direct copy uses sharedArray and
                // limitOffset and the filling uses copyElements.
                if (length2 < size2) {
                    Object[] sharedArray = sharedArray();
                    if (sharedArray != null) {
                        return Arrays.copyOfRange(sharedArray, startOffset(), limitOffset(), objArr.getClass());
                    }
                    if (length2 != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size2);
                } else if (length2 > size2) {
                    objArr[size2] = null;
                }
                copyElements(objArr);
                return objArr;
            default:
                objArr.getClass();
                int size3 = size();
                int length3 = objArr.length;
                if (length3 < size3) {
                    Object[] sharedArray2 = sharedArray();
                    if (sharedArray2 != null) {
                        return Arrays.copyOfRange(sharedArray2, startOffset(), limitOffset(), objArr.getClass());
                    }
                    if (length3 != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size3);
                } else if (length3 > size3) {
                    objArr[size3] = null;
                }
                copyElements(objArr);
                return objArr;
        }
    }
}
