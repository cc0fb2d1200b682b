// Stand-in for react-native-file-logger's native module FileLoggerModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package com.betomorrow.rnfilelogger;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class FileLoggerModule extends BaseJavaModule {
  public FileLoggerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "FileLogger";
  }
}
