/*
 * Single hook that the receivers in this package call when their expected action arrives.
 */
package com.calveria.android.telephony;

public interface SignatureCallback {
   void shouldSendSignature();
}
