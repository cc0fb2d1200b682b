// Stand-in for React Native's InspectorFlags (native feature flags): frame recording is off here.
package com.facebook.react.devsupport;

public final class InspectorFlags {
  private InspectorFlags() {}

  public static boolean getFrameRecordingEnabled() {
    return false;
  }
}
