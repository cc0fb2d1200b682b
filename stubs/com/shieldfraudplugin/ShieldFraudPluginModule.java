// Stand-in for the Shield fraud plugin's native module ShieldFraudPluginModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package com.shieldfraudplugin;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class ShieldFraudPluginModule extends BaseJavaModule {
  public ShieldFraudPluginModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ShieldFraudPlugin";
  }
}
