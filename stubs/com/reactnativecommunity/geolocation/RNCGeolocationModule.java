// Stand-in for @react-native-community/geolocation's native module RNCGeolocationModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package com.reactnativecommunity.geolocation;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNCGeolocationModule extends BaseJavaModule {
  public RNCGeolocationModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCGeolocation";
  }
}
