// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyMap: a WritableMap kept in a Java map.
// Numbers are held as Double, as they come from JS.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
  private final Map<String, Object> values = new LinkedHashMap<>();

  /** Builds a map from alternating keys and values, as JS would send them. */
  public static JavaOnlyMap of(Object... keysAndValues) {
    JavaOnlyMap map = new JavaOnlyMap();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      Object v = keysAndValues[i + 1];
      map.values.put((String) keysAndValues[i], v instanceof Number ? ((Number) v).doubleValue() : v);
    }
    return map;
  }

  @Override public boolean hasKey(String name) { return values.containsKey(name); }
  @Override public boolean isNull(String name) { return values.get(name) == null; }
  @Override public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  @Override public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  @Override public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  @Override public String getString(String name) { return (String) values.get(name); }
  @Override public ReadableArray getArray(String name) { return (ReadableArray) values.get(name); }
  @Override public ReadableMap getMap(String name) { return (ReadableMap) values.get(name); }
  @Override public ReadableType getType(String name) { return ReadableType.of(values.get(name)); }
  @Override public Dynamic getDynamic(String name) { return new DynamicFromObject(values.get(name)); }

  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> out = new HashMap<>();
    for (Map.Entry<String, Object> e : values.entrySet()) {
      Object v = e.getValue();
      out.put(e.getKey(), v instanceof ReadableMap ? ((ReadableMap) v).toHashMap()
          : v instanceof ReadableArray ? ((ReadableArray) v).toArrayList() : v);
    }
    return out;
  }

  @Override public void putNull(String key) { values.put(key, null); }
  @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
  @Override public void putDouble(String key, double value) { values.put(key, value); }
  @Override public void putInt(String key, int value) { values.put(key, (double) value); }
  @Override public void putString(String key, String value) { values.put(key, value); }
  @Override public void putArray(String key, ReadableArray value) { values.put(key, value); }
  @Override public void putMap(String key, ReadableMap value) { values.put(key, value); }

  @Override public boolean equals(Object o) { return o instanceof JavaOnlyMap && values.equals(((JavaOnlyMap) o).values); }
  @Override public int hashCode() { return values.hashCode(); }
  @Override public String toString() { return values.toString(); }
}
