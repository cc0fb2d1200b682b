// Stand-in for React Native's com.facebook.react.ReactApplication: the app's Application hands out its host.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
