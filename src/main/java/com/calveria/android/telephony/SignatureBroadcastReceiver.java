/*
 * Broadcast receiver that forwards to SignatureCallback.shouldSendSignature only when the intent's
 * action matches decode's result. This decode differs from SignatureActionReceiver's in having no
 * position-dependent XOR. Each output char comes from Mixer.mix over the input char and values
 * derived from keys[1] and keys[2], so a given input char always yields the same output char.
 */
package com.calveria.android.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Mixer;

public final class SignatureBroadcastReceiver extends BroadcastReceiver {
   private static long[] keys = new long[3];
   private final SignatureCallback callback;

   static {
      keys[0] = 1946227231L;
      keys[1] = 895130441L;
      keys[2] = 798390206L;
   }

   public SignatureBroadcastReceiver(SignatureCallback callback) {
      this.callback = callback;
   }

   // Decodes an obfuscated string constant.
   public static String decode(String s) {
      StringBuilder builder = new StringBuilder();
      long step;
      int notIndex;
      for (int index = (int) keys[0] ^ 0x7401121f; index < s.length(); index = index + ((int) step ^ 0x2f9677bf)
            + ((int) step ^ 0x2f9677bf) + (~((int) step ^ 0x2f9677bf) | notIndex) + (((int) step ^ 0x2f9677bf) + index
            - (((int) step ^ 0x2f9677bf) + index + ((int) step ^ 0x2f9677bf) + (~((int) step ^ 0x2f9677bf) | notIndex)))) {
         char ch = s.charAt(index);
         long[] table = keys;
         long key1 = table[1];
         long key2 = table[2];
         int notChar = ~ch;
         builder.append((char) Mixer.mix(ch + ((int) key1 ^ 0x355ae30b) + ((int) key2 ^ 0x2f9677bf),
               notChar | ~((int) key1 ^ 0x355ae30b), ((int) key1 ^ 0x355ae30b) + ch,
               ((int) key1 ^ 0x355ae30b) + ch + ((int) key2 ^ 0x2f9677bf) + (~((int) key1 ^ 0x355ae30b) | notChar)));
         step = keys[2];
         notIndex = ~index;
      }
      return builder.toString();
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // The expected action is computed again on every broadcast, and the callback stored at
      // construction is called without a null check.
      if (decode("").equals(intent.getAction())) {
         this.callback.shouldSendSignature();
      }
   }
}
