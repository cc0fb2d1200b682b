// Stand-in for react-native-webview's view manager RNCWebViewManager (a React Native community library, not rebuilt
// here): the constructor ModulePackage calls, its component name, and a plain view.
package com.reactnativecommunity.webview;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNCWebViewManager extends SimpleViewManager<FrameLayout> {
  @Override
  public String getName() {
    return "RNCWebView";
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    return new FrameLayout(reactContext);
  }
}
