// Stand-in for React Native's inspector FrameTimingsObserver: hands recorded frames to its callback.
package com.facebook.react.devsupport.inspector;

import kotlin.jvm.functions.Function1;

public final class FrameTimingsObserver {
  public final boolean screenshotsEnabled;
  public final Function1 onFrameTimingSequence;

  public FrameTimingsObserver(boolean screenshotsEnabled, Function1 onFrameTimingSequence) {
    this.screenshotsEnabled = screenshotsEnabled;
    this.onFrameTimingSequence = onFrameTimingSequence;
  }
}
