/*
 * Registers and removes a legacy PhoneStateListener on the system TelephonyManager. The manager
 * comes from a LazyProfileHolder wrapping TelephonyServiceSupplier. Both methods pass a listen
 * mask derived from the static keys table and catch every Throwable, so any failure in lookup or
 * registration is dropped silently. decode follows the same per-char pattern as the suppliers,
 * with its own keys and an extra XOR of the position.
 */
package com.calveria.android.telephony;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import kotlin.Lazy;

import unnamed.LazyProfileHolder;
import unnamed.Mixer;

public final class PhoneStateMonitor {
   private static long[] keys = new long[5];
   /**
    * Read through getValue on each start or stop call; a null manager makes that call do nothing.
    */
   private final Lazy<TelephonyManager> telephonyManager;

   static {
      keys[0] = 2059113623L;
      keys[1] = 1881050099L;
      keys[2] = 1505861243L;
      keys[3] = 1711549L;
      keys[4] = 1152850756L;
   }

   public PhoneStateMonitor(Context context) {
      TelephonyServiceSupplier supplier = new TelephonyServiceSupplier(context);
      this.telephonyManager = new LazyProfileHolder(supplier);
   }

   // Decodes an obfuscated string constant.
   public static String decode(String s) {
      StringBuilder builder = new StringBuilder();
      long step;
      int notIndex;
      for (int index = (int) keys[1] ^ 0x701e8bf3; index < s.length(); index = index + ((int) step ^ 0x1a1dbc) + ((int) step ^ 0x1a1dbc)
            + (~((int) step ^ 0x1a1dbc) | notIndex) + (((int) step ^ 0x1a1dbc) + index
            - (((int) step ^ 0x1a1dbc) + index + ((int) step ^ 0x1a1dbc) + (~((int) step ^ 0x1a1dbc) | notIndex)))) {
         char ch = s.charAt(index);
         long[] table = keys;
         long key1 = table[2];
         long key2 = table[3];
         int notChar = ~ch;
         builder.append((char) (Mixer.mix(ch + ((int) key1 ^ 0x59c17b0e) + ((int) key2 ^ 0x1a1dbc),
               ~((int) key1 ^ 0x59c17b0e) | notChar, ((int) key1 ^ 0x59c17b0e) + ch,
               ((int) key1 ^ 0x59c17b0e) + ch + ((int) key2 ^ 0x1a1dbc) + (~((int) key1 ^ 0x59c17b0e) | notChar))
               ^ index % ((int) table[4] ^ 0x44b7e4bb)));
         step = keys[3];
         notIndex = ~index;
      }
      return builder.toString();
   }

   /**
    * The same listener instance must later go to stopListening, because the platform matches
    * registrations by listener object.
    */
   public final void startListening(PhoneStateListener listener) {
      // Throwable is caught rather than Exception, so even errors from the lookup or the listen
      // call never reach the caller.
      try {
         TelephonyManager manager = this.telephonyManager.getValue();
         if (manager != null) {
            // evaluates to PhoneStateListener.LISTEN_CALL_STATE
            manager.listen(listener, (int) keys[0] ^ 0x7abb94b7);
         }
      } catch (Throwable ignored) {
      }
   }

   /**
    * Passes a second key-derived mask for the same listener; failures are ignored as in
    * startListening.
    */
   public final void stopListening(PhoneStateListener listener) {
      try {
         TelephonyManager manager = this.telephonyManager.getValue();
         if (manager != null) {
            // evaluates to PhoneStateListener.LISTEN_NONE
            manager.listen(listener, (int) keys[1] ^ 0x701e8bf3);
         }
      } catch (Throwable ignored) {
      }
   }
}
