// Stand-in for react-native-audio-api's AudioAPIModule (a React Native community module, not rebuilt):
// its R8-named result lambdas, each settling a JS promise with the answer it was handed
// (d: recording permission status, f: notification permission status, c: the devices info).
package com.swmansion.audioapi;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import kotlin.Unit;

public final class AudioAPIModule {
  private AudioAPIModule() {}

  public static Unit d(Promise promise, String status) {
    promise.resolve(status);
    return Unit.INSTANCE;
  }

  public static Unit f(Promise promise, String status) {
    promise.resolve(status);
    return Unit.INSTANCE;
  }

  public static Unit c(Promise promise, ReadableMap info) {
    promise.resolve(info);
    return Unit.INSTANCE;
  }
}
