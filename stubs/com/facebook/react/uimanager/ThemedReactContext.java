// Stand-in for React Native's com.facebook.react.uimanager.ThemedReactContext: the context a view is
// created with (the activity's theme plus the app's React context).
package com.facebook.react.uimanager;

import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
  private final ReactApplicationContext reactApplicationContext;
  private final int surfaceId;

  public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base, int surfaceId) {
    super(base instanceof ReactContext ? base : reactApplicationContext);
    this.reactApplicationContext = reactApplicationContext;
    this.surfaceId = surfaceId;
  }

  public ReactApplicationContext getReactApplicationContext() {
    return reactApplicationContext;
  }

  public int getSurfaceId() {
    return surfaceId;
  }
}
