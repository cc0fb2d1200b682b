// Stand-in for React Native's com.facebook.react.bridge.UiThreadUtil: posts to the main looper.
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtil {
  private static Handler mainHandler;

  private UiThreadUtil() {}

  public static boolean isOnUiThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static synchronized void runOnUiThread(Runnable runnable) {
    if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(runnable);
  }
}
