// Stand-in for react-native-audio-api's input router: c is its R8-named lambda that lists the
// available input devices (none are reachable here).
package com.swmansion.audioapi.system;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

public class AudioInputRouter {
  public static WritableArray c(AudioInputRouter router) {
    return Arguments.createArray();
  }
}
