/*
 * Broadcast receiver that calls SignatureCallback.shouldSendSignature when an incoming intent's
 * action equals the string produced by decode; other actions are ignored. decode maps each input
 * char through Mixer.mix using values derived from keys[1] and keys[2], then XORs in the char's
 * index modulo a value derived from keys[3]. The same char therefore maps differently at different
 * positions.
 */
package com.calveria.android.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Mixer;

public final class SignatureActionReceiver extends BroadcastReceiver {
   private static long[] keys = new long[4];
   private final SignatureCallback callback;

   static {
      keys[0] = 1363194217L;
      keys[1] = 1060232781L;
      keys[2] = 871861291L;
      keys[3] = 930790012L;
   }

   public SignatureActionReceiver(SignatureCallback callback) {
      this.callback = callback;
   }

   // Decodes an obfuscated string constant.
   public static String decode(String s) {
      StringBuilder builder = new StringBuilder();
      long step;
      int notIndex;
      for (int index = (int) keys[0] ^ 0x5140b169; index < s.length(); index = index + ((int) step ^ 0x33f78c2a)
            + ((int) step ^ 0x33f78c2a) + (~((int) step ^ 0x33f78c2a) | notIndex) + (((int) step ^ 0x33f78c2a) + index
            - (((int) step ^ 0x33f78c2a) + index + ((int) step ^ 0x33f78c2a) + (~((int) step ^ 0x33f78c2a) | notIndex)))) {
         char ch = s.charAt(index);
         long[] table = keys;
         long key1 = table[1];
         long key2 = table[2];
         int notChar = ~ch;
         builder.append((char) (Mixer.mix(ch + ((int) key1 ^ 0x3f3121c3) + ((int) key2 ^ 0x33f78c2a),
               ~((int) key1 ^ 0x3f3121c3) | notChar, ((int) key1 ^ 0x3f3121c3) + ch,
               ((int) key1 ^ 0x3f3121c3) + ch + ((int) key2 ^ 0x33f78c2a) + (~((int) key1 ^ 0x3f3121c3) | notChar))
               ^ index % ((int) table[3] ^ 0x377a4583)));
         step = keys[2];
         notIndex = ~index;
      }
      return builder.toString();
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // equals is called on the decoded string, so a null action from the intent fails the match
      // instead of throwing.
      if (decode("").equals(intent.getAction())) {
         this.callback.shouldSendSignature();
      }
   }
}
