// Stand-in for React Native's inspector FrameTimingsObserver: hands recorded frames to its callback.
package com.facebook.react.devsupport.inspector;

import android.view.Window;
import kotlin.jvm.functions.Function1;

public final class FrameTimingsObserver {
  public final boolean screenshotsEnabled;
  public final Function1 onFrameTimingSequence;
  public Window currentWindow;
  public boolean running;

  public void setCurrentWindow(Window window) {
    currentWindow = window;
  }

  public void start() {
    running = true;
  }

  public void stop() {
    running = false;
  }

  public FrameTimingsObserver(boolean screenshotsEnabled, Function1 onFrameTimingSequence) {
    this.screenshotsEnabled = screenshotsEnabled;
    this.onFrameTimingSequence = onFrameTimingSequence;
  }
}
