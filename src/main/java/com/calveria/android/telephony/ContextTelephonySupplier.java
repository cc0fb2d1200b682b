/*
 * Supplies the system TelephonyManager to TelephonyCallbackRegistrar's lazy holder: invoke asks
 * the stored Context for the system service named by decode's result and casts it. decode builds
 * its output one char at a time. Each input char is combined with values derived from the static
 * keys table through Mixer.mix, then XORed with its position taken modulo another key-derived
 * value. The static block fills keys before any static method can run.
 */
package com.calveria.android.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import unnamed.Mixer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContextTelephonySupplier extends Lambda implements Function0 {
   private static long[] keys = new long[4];
   private Context context;

   static {
      keys[0] = 763792267L;
      keys[1] = 592575531L;
      keys[2] = 1703971826L;
      keys[3] = 1238976140L;
   }

   public ContextTelephonySupplier(Context context) {
      super((int) keys[0] ^ 0x2d868b8b);
      this.context = context;
   }

   // Decodes an obfuscated string constant.
   public static String decode(String s) {
      StringBuilder builder = new StringBuilder();
      long step;
      int notIndex;
      for (int index = (int) keys[0] ^ 0x2d868b8b; index < s.length(); index = index + ((int) step ^ 0x65908bf3)
            + ((int) step ^ 0x65908bf3) + (~((int) step ^ 0x65908bf3) | notIndex) + (((int) step ^ 0x65908bf3) + index
            - (((int) step ^ 0x65908bf3) + index + ((int) step ^ 0x65908bf3) + (~((int) step ^ 0x65908bf3) | notIndex)))) {
         char ch = s.charAt(index);
         long[] table = keys;
         long key1 = table[1];
         long key2 = table[2];
         int notChar = ~ch;
         builder.append((char) (Mixer.mix(ch + ((int) key1 ^ 0x235197fc) + ((int) key2 ^ 0x65908bf3),
               ~((int) key1 ^ 0x235197fc) | notChar, ((int) key1 ^ 0x235197fc) + ch,
               ((int) key1 ^ 0x235197fc) + ch + ((int) key2 ^ 0x65908bf3) + (~((int) key1 ^ 0x235197fc) | notChar))
               ^ index % ((int) table[3] ^ 0x49d9b973)));
         step = keys[2];
         notIndex = ~index;
      }
      return builder.toString();
   }

   @Override
   public final Object invoke() {
      // A null service passes through as null, and the registrar checks for that. A service of
      // another type makes the cast throw ClassCastException.
      Object systemService = this.context.getSystemService(decode(""));
      return (TelephonyManager) systemService;
   }
}
