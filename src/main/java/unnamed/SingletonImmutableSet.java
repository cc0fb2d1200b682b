/*
 * An immutable set that holds exactly one element and answers size, membership, hashing, iteration
 * and list views from that single field. The element is dereferenced by contains, hashCode and
 * toString, so a null element makes those calls throw.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSetBase {

    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        super(2);
        this.element = obj;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        // Writes the element into slot 0, whatever the array already holds there, and returns 1.
        array[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership uses the element's equals, so contains(null) gives false instead of throwing.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Meets the Set hash contract, the sum of the element hashes, which for one element is
        // that element's own hash.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final UnmodifiableIterator elementIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final ImmutableCollectionBase asList() {
        Object obj = this.element;
        Object[] array = {obj};
        for (int i = 0; i < 1; i++) {
            UnmodifiableListIterator empty = ImmutableCollectionBase.EMPTY_ITERATOR;
            // A null element is reported together with its index, and asList then returns null
            // instead of building a list.
            if (array[i] == null) {
                NullChecks.reportNull(CommonUtils.concat(i, "at index "));
                return null;
            }
        }
        return ImmutableCollectionBase.fromArray(1, array);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return AnimationUtils.concatThree("[", this.element.toString(), "]");
    }
}
