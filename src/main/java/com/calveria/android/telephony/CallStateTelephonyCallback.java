/*
 * Adapts the platform TelephonyCallback call-state listener to a CallStateCallback. The platform
 * calls onCallStateChanged, and the state is passed unchanged to the wrapped callback.
 */
package com.calveria.android.telephony;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.CallStateListener;

public final class CallStateTelephonyCallback extends TelephonyCallback implements CallStateListener {
   private static long[] keys = new long[6];
   private CallStateCallback callback;

   static {
      keys[0] = 336799345L;
      keys[1] = 1940224359L;
      keys[2] = 693270767L;
      keys[3] = 768592924L;
      keys[4] = 223948492L;
      keys[5] = 1832241699L;
   }

   public CallStateTelephonyCallback(CallStateCallback callback) {
      super();
      this.callback = callback;
   }

   /**
    * The callback set in the constructor is used without a null check, so a null one throws here.
    */
   public final void onCallStateChanged(int state) {
      this.callback.onCallStateChanged(state);
   }
}
