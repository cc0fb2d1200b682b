/*
 * Contract that maps three strings to one and has a release method.
 */
package com.calveria.android.telephony;

public interface Decoder {
   String decode(String first, String second, String third);

   void release();
}
