// Stand-in for react-native-permissions's native module RNPermissionsModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package com.zoontek.rnpermissions;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNPermissionsModule extends BaseJavaModule {
  public RNPermissionsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNPermissions";
  }
}
