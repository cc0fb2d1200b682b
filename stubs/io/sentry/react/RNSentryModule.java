// Stand-in for @sentry/react-native's native module RNSentryModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package io.sentry.react;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNSentryModule extends BaseJavaModule {
  public RNSentryModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNSentry";
  }
}
