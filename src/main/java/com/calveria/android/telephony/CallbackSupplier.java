/*
 * Builds the CallStateTelephonyCallback for TelephonyCallbackRegistrar's lazy holder. Each invoke
 * wraps the stored CallStateCallback in a new instance, so any reuse depends on the holder that
 * calls it.
 */
package com.calveria.android.telephony;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallbackSupplier extends Lambda implements Function0 {
   private static long[] keys = new long[4];
   private CallStateCallback callback;

   static {
      keys[0] = 1911520442L;
      keys[1] = 2017980021L;
      keys[2] = 115780589L;
      keys[3] = 2007758447L;
   }

   public CallbackSupplier(CallStateCallback callback) {
      super((int) keys[0] ^ 0x71ef7cba);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      return new CallStateTelephonyCallback(this.callback);
   }
}
