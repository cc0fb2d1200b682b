package com.priveno;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.Collections;
import java.util.List;

/** Registers the image view's manager and module with React Native. */
public final class PriveNoPackage implements ReactPackage {
  @Override
  public List createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new PriveNoViewModule(reactContext));
  }

  @Override
  public List createViewManagers(ReactApplicationContext reactContext) {
    return Collections.singletonList(new PriveNoViewManager());
  }
}
