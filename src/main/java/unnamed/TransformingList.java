/*
 * Every get, remove and iteration applies the function again to the backing elements, and results
 * are not cached. Size, emptiness and removals read or change the backing list directly, so
 * changes on either side show through at once.
 */
package unnamed;

import com.google.common.base.Function;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List view that applies a function to each element of a backing list.
 */
public final class TransformingList extends AbstractList implements RandomAccess, Serializable {
   public final List list;
   public final Function transform;

   public TransformingList(Function function, List fromList) {
      // Only the backing list is null-checked here, and the function is stored unchecked.
      fromList.getClass();
      this.list = fromList;
      this.transform = function;
   }

   public Object get(int index) {
      Object element = this.list.get(index);
      return this.transform.apply(element);
   }

   public boolean isEmpty() {
      return this.list.isEmpty();
   }

   public Iterator iterator() {
      return this.listIterator();
   }

   public ListIterator listIterator(int index) {
      // Wraps the backing list's iterator starting at the same index, so iteration order and
      // positions match the backing list.
      return new TransformingListIterator(this, this.list.listIterator(index), 0);
   }

   public Object remove(int index) {
      // Removes from the backing list and returns the transformed form of the removed element.
      Object element = this.list.remove(index);
      return this.transform.apply(element);
   }

   public void removeRange(int fromIndex, int toIndex) {
      // Clears the range through a sublist of the backing list in one bulk operation, with no
      // transform applied.
      this.list.subList(fromIndex, toIndex).clear();
   }

   public int size() {
      return this.list.size();
   }
}
