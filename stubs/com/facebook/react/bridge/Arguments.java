// Stand-in for React Native's com.facebook.react.bridge.Arguments: creates Java-only maps and arrays
// (the real ones need JNI).
package com.facebook.react.bridge;

public final class Arguments {
  private Arguments() {}

  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  public static WritableArray createArray() {
    return new JavaOnlyArray();
  }
}
