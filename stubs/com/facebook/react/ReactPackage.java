// Stand-in for React Native's com.facebook.react.ReactPackage: a library's modules and view managers.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import java.util.List;

public interface ReactPackage {
  List createNativeModules(ReactApplicationContext reactContext);

  List createViewManagers(ReactApplicationContext reactContext);
}
