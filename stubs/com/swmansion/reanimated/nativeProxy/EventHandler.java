// Stand-in for react-native-reanimated's event handler: d is its R8-named lambda that runs the work.
package com.swmansion.reanimated.nativeProxy;

import kotlin.jvm.functions.Function0;

public class EventHandler {
  public static Object d(Function0 work) {
    return work.invoke();
  }
}
