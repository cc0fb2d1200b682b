/*
 * A continuation frame for a suspending switchMediaItem call on an audio cleanup coroutine. It
 * holds the resume label, saved int values and the last result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public int[] savedInts;
   public Object result;
   public final AudioCleanupCoroutine audioCleanupCoroutine;

   public SuspendContinuation(AudioCleanupCoroutine audioCleanupCoroutine, Continuation coroutine) {
      super(coroutine);
      this.audioCleanupCoroutine = audioCleanupCoroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call for the suspending function
      this.label |= Integer.MIN_VALUE;
      // Re-enters switchMediaItem with a null first argument, and this frame carries the state the
      // resumed call needs.
      return this.audioCleanupCoroutine.switchMediaItem(null, this);
   }
}
