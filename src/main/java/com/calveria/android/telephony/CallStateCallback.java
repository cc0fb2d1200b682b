/*
 * Receives call state values forwarded by CallStateTelephonyCallback.
 */
package com.calveria.android.telephony;

public interface CallStateCallback {
   void onCallStateChanged(int state);
}
