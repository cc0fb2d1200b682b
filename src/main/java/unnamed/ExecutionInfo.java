/*
 * An immutable value holding an execution's threads, exception, app-exit info, profiling info,
 * signal and binaries, with value-based equals, hashCode and toString. threads, exception,
 * appExitInfo and profilingManagerInfo may be null and are compared null-safely. signal and
 * binaries are dereferenced directly in equals and hashCode, so both must be non-null. equals and
 * hashCode visit the fields in the same order so that equal objects hash alike.
 */
package unnamed;

import java.util.List;

public final class ExecutionInfo extends ExecutionBase {
   public final AppExitInfo appExitInfo;
   public final List binaries;
   public final ExceptionInfo exception;
   public final ProfilingInfo profilingManagerInfo;
   public final SignalInfo signal;
   public final List threads;

   public ExecutionInfo(List threads, ExceptionInfo exception, AppExitInfo appExitInfo, ProfilingInfo profilingManagerInfo, SignalInfo signal, List binaries) {
      this.threads = threads;
      this.exception = exception;
      this.appExitInfo = appExitInfo;
      this.profilingManagerInfo = profilingManagerInfo;
      this.signal = signal;
      this.binaries = binaries;
   }

   /**
    * Short-circuits on identity, then compares the six fields in order. The first mismatch breaks
    * out of the labelled block and returns false.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof ExecutionBase) {
            ExecutionBase base = (ExecutionBase)other;
            List threads = this.threads;
            label60: {
               // Two nulls count as equal. null against a non-null value counts as unequal.
               if (threads == null) {
                  if (((ExecutionInfo)base).threads != null) {
                     break label60;
                  }
               } else if (!threads.equals(((ExecutionInfo)base).threads)) {
                  break label60;
               }

               ExceptionInfo exception = this.exception;
               if (exception == null) {
                  if (((ExecutionInfo)base).exception != null) {
                     break label60;
                  }
               } else if (!exception.equals(((ExecutionInfo)base).exception)) {
                  break label60;
               }

               AppExitInfo appExitInfo = this.appExitInfo;
               if (appExitInfo == null) {
                  if (((ExecutionInfo)base).appExitInfo != null) {
                     break label60;
                  }
               } else if (!appExitInfo.equals(((ExecutionInfo)base).appExitInfo)) {
                  break label60;
               }

               ProfilingInfo profilingInfo = this.profilingManagerInfo;
               if (profilingInfo == null) {
                  if (((ExecutionInfo)base).profilingManagerInfo != null) {
                     break label60;
                  }
               } else if (!profilingInfo.equals(((ExecutionInfo)base).profilingManagerInfo)) {
                  break label60;
               }

               ExecutionInfo info = (ExecutionInfo)base;
               // signal and binaries have no null guard, so a null there throws
               // NullPointerException instead of comparing.
               if (this.signal.equals(info.signal) && this.binaries.equals(info.binaries)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   /**
    * Folds the fields as hash = (hash ^ fieldHash) * 1000003, using 0 for a null field.
    */
   @Override
   public final int hashCode() {
      List threads = this.threads;
      int profilingHash = 0;
      int fieldHash;
      if (threads == null) {
         fieldHash = 0;
      } else {
         fieldHash = threads.hashCode();
      }

      // The first fold seeds with 1000003. With null threads this is 1000003 * 1000003, which
      // overflows int and wraps; the wrap is harmless for hashing.
      int hash = (fieldHash ^ 1000003) * 1000003;
      ExceptionInfo exception = this.exception;
      if (exception == null) {
         fieldHash = 0;
      } else {
         fieldHash = exception.hashCode();
      }

      hash = (hash ^ fieldHash) * 1000003;
      AppExitInfo appExitInfo = this.appExitInfo;
      if (appExitInfo == null) {
         fieldHash = 0;
      } else {
         fieldHash = appExitInfo.hashCode();
      }

      int partialHash = (hash ^ fieldHash) * 1000003;
      ProfilingInfo profilingInfo = this.profilingManagerInfo;
      if (profilingInfo != null) {
         profilingHash = profilingInfo.hashCode();
      }

      // The last two folds take signal and binaries without null checks, matching equals.
      return ((profilingHash ^ partialHash) * 1000003 ^ this.signal.hashCode()) * 1000003 ^ this.binaries.hashCode();
   }

   @Override
   public final String toString() {
      // Prints the fields in declaration-independent order, each rendered through its own toString
      // or as "null".
      return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", profilingManagerInfo=" + this.profilingManagerInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
   }
}
