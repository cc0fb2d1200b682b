// Stand-in for React Native's com.facebook.react.bridge.DynamicFromObject.
package com.facebook.react.bridge;

public class DynamicFromObject implements Dynamic {
  private final Object value;

  public DynamicFromObject(Object value) {
    this.value = value;
  }

  @Override public boolean isNull() { return value == null; }
  @Override public ReadableType getType() { return ReadableType.of(value); }
  @Override public boolean asBoolean() { return (Boolean) value; }
  @Override public double asDouble() { return ((Number) value).doubleValue(); }
  @Override public int asInt() { return ((Number) value).intValue(); }
  @Override public String asString() { return (String) value; }
  @Override public ReadableArray asArray() { return (ReadableArray) value; }
  @Override public ReadableMap asMap() { return (ReadableMap) value; }
}
