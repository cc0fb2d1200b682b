/*
 * Broadcast receiver that triggers SignatureCallback.shouldSendSignature when the intent's action
 * equals decode's result. Unlike the other receivers, this decode keeps a 16-bit shift-register
 * state that starts from a key-derived value. The state is updated once per character from XORs of
 * its own shifted bits. It is added to each input char before BitMixer.mix combines that sum with
 * a mask and a value derived from keys[4].
 */
package com.calveria.android.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BitMixer;

public final class SignatureIntentReceiver extends BroadcastReceiver {
   private static long[] keys = new long[6];
   private final SignatureCallback callback;

   static {
      keys[0] = 682370631L;
      keys[1] = 298601197L;
      keys[2] = 60374154L;
      keys[3] = 793007965L;
      keys[4] = 659844582L;
      keys[5] = 2025021762L;
   }

   public SignatureIntentReceiver(SignatureCallback callback) {
      this.callback = callback;
   }

   // Decodes an obfuscated string constant using a shift-register key stream.
   public static String decode(String s) {
      int state = (int) keys[0] ^ 0x28acfa99;
      StringBuilder builder = new StringBuilder();
      long step;
      int notIndex;
      for (int index = (int) keys[1] ^ 0x11cc4aed; index < s.length(); index = index + ((int) step ^ 0x27546de7)
            + ((int) step ^ 0x27546de7) + (~((int) step ^ 0x27546de7) | notIndex) + (((int) step ^ 0x27546de7) + index
            - (((int) step ^ 0x27546de7) + index + ((int) step ^ 0x27546de7) + (~((int) step ^ 0x27546de7) | notIndex)))) {
         long[] table = keys;
         int feedback = state >> ((int) table[1] ^ 0x11cc4aed) ^ state >> ((int) table[2] ^ 0x3993c88) ^ state >> ((int) table[3] ^ 0x2f44575e)
               ^ state >> 5;
         long shiftKey = table[4];
         // The char cast keeps state within 0 to 65535. The state never depends on the input, so
         // each char's key depends only on its position.
         state = (char) (state >> ((int) shiftKey ^ 0x27546de7)
               | (char) (feedback & ((int) shiftKey ^ 0x27546de7)) << ((int) table[5] ^ 0x78b3614d));
         char ch = s.charAt(index);
         int sum = ch + state;
         long mixKey = keys[4];
         int mask = ~ch | ~state;
         builder.append((char) BitMixer.mix(sum, (int) mixKey ^ 0x27546de7, mask, sum, ((int) mixKey ^ 0x27546de7) + sum + mask));
         step = keys[4];
         notIndex = ~index;
      }
      return builder.toString();
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // A null action fails the equals check and leaves the callback uncalled.
      if (decode("").equals(intent.getAction())) {
         this.callback.shouldSendSignature();
      }
   }
}
