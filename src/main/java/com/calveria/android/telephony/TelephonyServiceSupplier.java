/*
 * Supplies the system TelephonyManager to PhoneStateMonitor's lazy holder: invoke asks the stored
 * Context for the system service named by decode's result and casts it. decode builds the name one
 * char at a time. Each input char and values derived from keys[1] and keys[2] go through
 * Mixer.mix, with no position-dependent term.
 */
package com.calveria.android.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import unnamed.Mixer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TelephonyServiceSupplier extends Lambda implements Function0 {
   private static long[] keys = new long[3];
   private Context context;

   static {
      keys[0] = 1500953238L;
      keys[1] = 708814516L;
      keys[2] = 2083168463L;
   }

   public TelephonyServiceSupplier(Context context) {
      super((int) keys[0] ^ 0x5976ba96);
      this.context = context;
   }

   // Decodes an obfuscated string constant.
   public static String decode(String s) {
      StringBuilder builder = new StringBuilder();
      long step;
      int notIndex;
      for (int index = (int) keys[0] ^ 0x5976ba96; index < s.length(); index = index + ((int) step ^ 0x7c2aa0ce)
            + ((int) step ^ 0x7c2aa0ce) + (~((int) step ^ 0x7c2aa0ce) | notIndex) + (((int) step ^ 0x7c2aa0ce) + index
            - (((int) step ^ 0x7c2aa0ce) + index + ((int) step ^ 0x7c2aa0ce) + (~((int) step ^ 0x7c2aa0ce) | notIndex)))) {
         char ch = s.charAt(index);
         long[] table = keys;
         long key1 = table[1];
         long key2 = table[2];
         int notChar = ~ch;
         builder.append((char) Mixer.mix(ch + ((int) key1 ^ 0x2a3f68fa) + ((int) key2 ^ 0x7c2aa0ce),
               notChar | ~((int) key1 ^ 0x2a3f68fa), ((int) key1 ^ 0x2a3f68fa) + ch,
               ((int) key1 ^ 0x2a3f68fa) + ch + ((int) key2 ^ 0x7c2aa0ce) + (~((int) key1 ^ 0x2a3f68fa) | notChar)));
         step = keys[2];
         notIndex = ~index;
      }
      return builder.toString();
   }

   @Override
   public final Object invoke() {
      // A null service is returned as null, which PhoneStateMonitor checks for. A service of
      // another type makes the cast throw ClassCastException, which that class's catch blocks
      // absorb.
      Object systemService = this.context.getSystemService(decode(""));
      return (TelephonyManager) systemService;
   }
}
