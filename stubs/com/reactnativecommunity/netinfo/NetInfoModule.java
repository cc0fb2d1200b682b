// Stand-in for @react-native-community/netinfo's native module NetInfoModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package com.reactnativecommunity.netinfo;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class NetInfoModule extends BaseJavaModule {
  public NetInfoModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCNetInfo";
  }
}
