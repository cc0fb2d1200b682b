// Stand-in for React Native's com.facebook.react.bridge.Dynamic: a JS value of any type.
package com.facebook.react.bridge;

public interface Dynamic {
  boolean isNull();

  ReadableType getType();

  boolean asBoolean();

  double asDouble();

  int asInt();

  String asString();

  ReadableArray asArray();

  ReadableMap asMap();
}
