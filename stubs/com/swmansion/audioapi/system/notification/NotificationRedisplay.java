// Stand-in for react-native-audio-api's hook that shows a media notification again.
package com.swmansion.audioapi.system.notification;

import android.app.Notification;

public interface NotificationRedisplay {
  void redisplay(Notification notification);
}
