// Stand-in for react-native-webview's native module RNCWebViewModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package com.reactnativecommunity.webview;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNCWebViewModule extends BaseJavaModule {
  public RNCWebViewModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCWebViewModule";
  }
}
