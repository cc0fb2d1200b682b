/*
 * Registers a CallStateTelephonyCallback with the system TelephonyManager through the
 * TelephonyCallback API. Two lazy holders hold the state: one gets the manager through
 * ContextTelephonySupplier, and the other builds the callback through CallbackSupplier around the
 * listener given to the constructor. register first unregisters and then registers the callback
 * from the holder; unregister only removes it. Every failure, including a null manager or a
 * platform error, is swallowed. Before each platform call, ApiCompat.asTelephonyCallback converts
 * the held callback to the platform type.
 */
package com.calveria.android.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

import kotlin.Lazy;

import unnamed.ApiCompat;
import unnamed.LazyProfileHolder;
import unnamed.Mixer;

public final class TelephonyCallbackRegistrar {
   private static long[] keys = new long[3];
   private final Lazy<TelephonyManager> telephonyManager;
   /**
    * Read from the holder on each call. Removal only matches an earlier registration if the holder
    * yields the same instance each time.
    */
   private final Lazy<CallStateTelephonyCallback> callback;

   static {
      keys[0] = 992035782L;
      keys[1] = 1165957662L;
      keys[2] = 242130217L;
   }

   public TelephonyCallbackRegistrar(Context context, CallStateCallback listener) {
      ContextTelephonySupplier managerSupplier = new ContextTelephonySupplier(context);
      this.telephonyManager = new LazyProfileHolder(managerSupplier);
      CallbackSupplier callbackSupplier = new CallbackSupplier(listener);
      this.callback = new LazyProfileHolder(callbackSupplier);
   }

   // Decodes an obfuscated string constant.
   public static String decode(String s) {
      StringBuilder builder = new StringBuilder();
      long step;
      int notIndex;
      for (int index = (int) keys[0] ^ 0x3b2143c6; index < s.length(); index = index + ((int) step ^ 0xe6e9d28)
            + ((int) step ^ 0xe6e9d28) + (~((int) step ^ 0xe6e9d28) | notIndex) + (((int) step ^ 0xe6e9d28) + index
            - (((int) step ^ 0xe6e9d28) + index + ((int) step ^ 0xe6e9d28) + (~((int) step ^ 0xe6e9d28) | notIndex)))) {
         char ch = s.charAt(index);
         long[] table = keys;
         long key1 = table[1];
         long key2 = table[2];
         int notChar = ~ch;
         builder.append((char) Mixer.mix(ch + ((int) key1 ^ 0x457f35a8) + ((int) key2 ^ 0xe6e9d28),
               notChar | ~((int) key1 ^ 0x457f35a8), ((int) key1 ^ 0x457f35a8) + ch,
               ((int) key1 ^ 0x457f35a8) + ch + ((int) key2 ^ 0xe6e9d28) + (~((int) key1 ^ 0x457f35a8) | notChar)));
         step = keys[2];
         notIndex = ~index;
      }
      return builder.toString();
   }

   public final void register(Executor executor) {
      try {
         // Unregistering first means a repeated register call replaces the earlier registration
         // and its executor instead of adding a second one.
         TelephonyManager current = this.telephonyManager.getValue();
         if (current != null) {
            current.unregisterTelephonyCallback(ApiCompat.asTelephonyCallback(this.callback.getValue()));
         }
         TelephonyManager target = this.telephonyManager.getValue();
         if (target != null) {
            // The executor decides which thread runs CallStateCallback.onCallStateChanged.
            target.registerTelephonyCallback(executor, ApiCompat.asTelephonyCallback(this.callback.getValue()));
         }
      } catch (Throwable ignored) {
      }
   }

   public final void unregister() {
      try {
         TelephonyManager manager = this.telephonyManager.getValue();
         if (manager != null) {
            manager.unregisterTelephonyCallback(ApiCompat.asTelephonyCallback(this.callback.getValue()));
         }
      } catch (Throwable ignored) {
      }
   }
}
