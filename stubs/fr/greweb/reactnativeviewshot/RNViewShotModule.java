// Stand-in for react-native-view-shot's native module RNViewShotModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package fr.greweb.reactnativeviewshot;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNViewShotModule extends BaseJavaModule {
  public RNViewShotModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNViewShot";
  }
}
