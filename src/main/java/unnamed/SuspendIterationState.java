/*
 * A continuation frame for the suspending execute call on a SuspendingTask. Between suspensions it
 * keeps the loop's state: iterator, key set, list, current item, key and name, so the loop can
 * continue where it paused.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendIterationState extends ContinuationImpl {
   public int label;
   public ItemState current;
   public List list;
   public Object result;
   public String key;
   public String name;
   public final SuspendingTask owner;
   public Set keys;
   public Iterator iterator;

   public SuspendIterationState(SuspendingTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call for the suspending function
      this.label |= Integer.MIN_VALUE;
      // Passes null for both arguments, and the resumed call reads its state from this frame.
      return this.owner.execute(null, null, this);
   }
}
