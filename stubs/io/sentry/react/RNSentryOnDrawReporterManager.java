// Stand-in for @sentry/react-native's view manager RNSentryOnDrawReporterManager (a React Native community library, not rebuilt
// here): the constructor ModulePackage calls, its component name, and a plain view.
package io.sentry.react;

import android.widget.FrameLayout;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNSentryOnDrawReporterManager extends SimpleViewManager<FrameLayout> {
  public RNSentryOnDrawReporterManager(ReactApplicationContext reactContext) {}

  @Override
  public String getName() {
    return "RNSentryOnDrawReporter";
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    return new FrameLayout(reactContext);
  }
}
