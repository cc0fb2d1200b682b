// Stand-in for React Native's com.facebook.react.bridge.ReactSoftExceptionLogger: logs soft exceptions.
package com.facebook.react.bridge;

import android.util.Log;

public final class ReactSoftExceptionLogger {
  private ReactSoftExceptionLogger() {}

  public static void logSoftException(String category, Throwable cause) {
    Log.e(category, "Unhandled SoftException", cause);
  }
}
