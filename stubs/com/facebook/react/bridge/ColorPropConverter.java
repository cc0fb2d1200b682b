// Stand-in for React Native's com.facebook.react.bridge.ColorPropConverter: JS colours arrive as
// numbers (processed ARGB ints); platform colour maps are not supported here.
package com.facebook.react.bridge;

import android.content.Context;

public final class ColorPropConverter {
  private ColorPropConverter() {}

  public static Integer getColor(Object value, Context context) {
    if (value == null) return null;
    if (value instanceof Number) return (int) ((Number) value).longValue();
    throw new JSApplicationCausedNativeException("ColorValue: the value must be a number");
  }

  public static int getColor(Object value, Context context, int defaultColor) {
    Integer color = getColor(value, context);
    return color == null ? defaultColor : color;
  }
}
