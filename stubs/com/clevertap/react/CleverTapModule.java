// Stand-in for the CleverTap React Native SDK's native module CleverTapModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package com.clevertap.react;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class CleverTapModule extends BaseJavaModule {
  public CleverTapModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "CleverTapReact";
  }
}
