// Stand-in for @sentry/react-native's view manager RNSentryReplayMaskManager (a React Native community library, not rebuilt
// here): the constructor ModulePackage calls, its component name, and a plain view.
package io.sentry.react.replay;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNSentryReplayMaskManager extends SimpleViewManager<FrameLayout> {
  @Override
  public String getName() {
    return "RNSentryReplayMask";
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    return new FrameLayout(reactContext);
  }
}
