// Stand-in for react-native-image-picker's native module ImagePickerModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package com.imagepicker;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class ImagePickerModule extends BaseJavaModule {
  public ImagePickerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ImagePicker";
  }
}
