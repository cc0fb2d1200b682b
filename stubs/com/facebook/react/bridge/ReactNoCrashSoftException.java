// Stand-in for React Native's com.facebook.react.bridge.ReactNoCrashSoftException.
package com.facebook.react.bridge;

public class ReactNoCrashSoftException extends RuntimeException {
  public ReactNoCrashSoftException(String message) {
    super(message);
  }
}
