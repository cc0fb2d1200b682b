// Stand-in for react-native-audio-api's notification registry: a posts a notification under its key.
package com.swmansion.audioapi.system.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationRegistry {
  public final Context context;

  public NotificationRegistry(Context context) {
    this.context = context;
  }

  public static void a(NotificationRegistry registry, String key, Notification notification) {
    NotificationManager manager = (NotificationManager) registry.context.getSystemService(Context.NOTIFICATION_SERVICE);
    manager.notify(key, key.hashCode(), notification);
  }
}
