// Stand-in for react-native-share's native module RNShare (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package cl.json;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNShare extends BaseJavaModule {
  public RNShare(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNShare";
  }
}
