// Stand-in for the JPush push SDK's JPushInterface (a push service that can't be reached here): init registers
// this device under a new id, kept in its preferences; getRegistrationID gives that id, or "" before init.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
   public static void init(Context context) {
      SharedPreferences prefs = prefs(context);
      if (!prefs.contains("registrationId")) {
         prefs.edit().putString("registrationId", UUID.randomUUID().toString().replace("-", "")).apply();
      }
   }

   public static String getRegistrationID(Context context) {
      return prefs(context).getString("registrationId", "");
   }

   private static SharedPreferences prefs(Context context) {
      return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
   }
}
