/*
 * Holds an error report: a caller-supplied map of error fields, plus warning and trace lists
 * created by BitMixer.newList and a concurrent extras map. Equality, hash code and string form use
 * only the error map, so two instances with the same map compare equal even when their warnings,
 * traces or extras differ.
 */
package com.calveria.android.error;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BitMixer;
import unnamed.Objects2;

public final class ErrorData {
   /**
    * Stored as passed in, with no copy, and must be non-null because hashCode calls its hashCode
    * directly.
    */
   private final Map<String, String> errorMap;

   private final List<String> warnings;

   private final List<String> traces;

   /**
    * A ConcurrentHashMap, so callers of getExtras may add entries from several threads; it plays
    * no part in equals or hashCode.
    */
   private final ConcurrentHashMap<String, String> extras;

   public ErrorData(Map<String, String> errorMap) {
      this.errorMap = errorMap;
      this.warnings = BitMixer.newList();
      this.traces = BitMixer.newList();
      this.extras = new ConcurrentHashMap<>();
   }

   public final Map<String, String> getErrorMap() {
      return this.errorMap;
   }

   public final List<String> getWarnings() {
      return this.warnings;
   }

   public final List<String> getTraces() {
      return this.traces;
   }

   public final ConcurrentHashMap<String, String> getExtras() {
      return this.extras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorData)) {
         return false;
      } else {
         ErrorData data = (ErrorData) other;
         return Objects2.areEqual(this.errorMap, data.errorMap);
      }
   }

   @Override
   public final int hashCode() {
      return this.errorMap.hashCode();
   }

   @Override
   public final String toString() {
      return "ErrorData(errorMap=" + this.errorMap + ")";
   }
}
