// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyArray: a WritableArray kept in a Java list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
  private final List<Object> values = new ArrayList<>();

  /** Builds an array from the given values, numbers held as Double as JS sends them. */
  public static JavaOnlyArray of(Object... items) {
    JavaOnlyArray array = new JavaOnlyArray();
    for (Object v : items) array.values.add(v instanceof Number ? ((Number) v).doubleValue() : v);
    return array;
  }

  @Override public int size() { return values.size(); }
  @Override public boolean isNull(int index) { return values.get(index) == null; }
  @Override public boolean getBoolean(int index) { return (Boolean) values.get(index); }
  @Override public double getDouble(int index) { return ((Number) values.get(index)).doubleValue(); }
  @Override public int getInt(int index) { return ((Number) values.get(index)).intValue(); }
  @Override public String getString(int index) { return (String) values.get(index); }
  @Override public ReadableArray getArray(int index) { return (ReadableArray) values.get(index); }
  @Override public ReadableMap getMap(int index) { return (ReadableMap) values.get(index); }
  @Override public ReadableType getType(int index) { return ReadableType.of(values.get(index)); }
  @Override public Dynamic getDynamic(int index) { return new DynamicFromObject(values.get(index)); }

  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> out = new ArrayList<>();
    for (Object v : values) {
      out.add(v instanceof ReadableMap ? ((ReadableMap) v).toHashMap()
          : v instanceof ReadableArray ? ((ReadableArray) v).toArrayList() : v);
    }
    return out;
  }

  @Override public void pushNull() { values.add(null); }
  @Override public void pushBoolean(boolean value) { values.add(value); }
  @Override public void pushDouble(double value) { values.add(value); }
  @Override public void pushInt(int value) { values.add((double) value); }
  @Override public void pushString(String value) { values.add(value); }
  @Override public void pushArray(ReadableArray value) { values.add(value); }
  @Override public void pushMap(ReadableMap value) { values.add(value); }

  @Override public boolean equals(Object o) { return o instanceof JavaOnlyArray && values.equals(((JavaOnlyArray) o).values); }
  @Override public int hashCode() { return values.hashCode(); }
  @Override public String toString() { return values.toString(); }
}
