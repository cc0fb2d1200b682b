// Stand-in for React Native's com.facebook.react.bridge.WritableNativeMap: the real one needs JNI,
// this one keeps its values in Java.
package com.facebook.react.bridge;

public class WritableNativeMap extends JavaOnlyMap {}
