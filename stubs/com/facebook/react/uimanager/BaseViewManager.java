// Stand-in for React Native's com.facebook.react.uimanager.BaseViewManager: the base-prop setters the
// delegates call. Props that map onto a plain View property are applied; the rest of RN's styling
// (borders, shadows, filters, pointer events, accessibility extras) is the host's and is not rebuilt.
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public abstract class BaseViewManager<T extends View> extends ViewManager<T> {
  public void setAccessibilityActions(T view, ReadableArray value) {}
  public void setAccessibilityCollection(T view, ReadableMap value) {}
  public void setAccessibilityCollectionItem(T view, ReadableMap value) {}
  public void setAccessibilityHint(T view, String value) {}
  public void setAccessibilityLabel(T view, String value) { view.setContentDescription(value); }
  public void setAccessibilityLabelledBy(T view, Dynamic value) {}
  public void setAccessibilityLiveRegion(T view, String value) {}
  public void setAccessibilityRole(T view, String value) {}
  public void setAccessibilityValue(T view, ReadableMap value) {}
  public void setBackgroundColor(T view, int value) { view.setBackgroundColor(value); }
  public void setBorderBottomLeftRadius(T view, float value) {}
  public void setBorderBottomRightRadius(T view, float value) {}
  public void setBorderRadius(T view, float value) {}
  public void setBorderTopLeftRadius(T view, float value) {}
  public void setBorderTopRightRadius(T view, float value) {}
  public void setBoxShadow(T view, ReadableArray value) {}
  public void setClick(T view, boolean value) {}
  public void setClickCapture(T view, boolean value) {}
  public void setElevation(T view, float value) { view.setElevation(value); }
  public void setFilter(T view, ReadableArray value) {}
  public void setImportantForAccessibility(T view, String value) {}
  public void setMixBlendMode(T view, String value) {}
  public void setNativeId(T view, String value) { view.setTag(value); }
  public void setOpacity(T view, float value) { view.setAlpha(value); }
  public void setOutlineColor(T view, Integer value) {}
  public void setOutlineOffset(T view, float value) {}
  public void setOutlineStyle(T view, String value) {}
  public void setOutlineWidth(T view, float value) {}
  public void setPointerEnter(T view, boolean value) {}
  public void setPointerEnterCapture(T view, boolean value) {}
  public void setPointerLeave(T view, boolean value) {}
  public void setPointerLeaveCapture(T view, boolean value) {}
  public void setPointerMove(T view, boolean value) {}
  public void setPointerMoveCapture(T view, boolean value) {}
  public void setPointerOut(T view, boolean value) {}
  public void setPointerOutCapture(T view, boolean value) {}
  public void setPointerOver(T view, boolean value) {}
  public void setPointerOverCapture(T view, boolean value) {}
  public void setRenderToHardwareTexture(T view, boolean value) {}
  public void setRole(T view, String value) {}
  public void setRotation(T view, float value) { view.setRotation(value); }
  public void setScaleX(T view, float value) { view.setScaleX(value); }
  public void setScaleY(T view, float value) { view.setScaleY(value); }
  public void setScreenReaderFocusable(T view, boolean value) { view.setScreenReaderFocusable(value); }
  public void setShadowColor(T view, int value) {}
  public void setTestId(T view, String value) { view.setTag(value); }
  public void setTransform(T view, ReadableArray value) {}
  public void setTransformOrigin(T view, ReadableArray value) {}
  public void setTranslateX(T view, float value) { view.setTranslationX(value); }
  public void setTranslateY(T view, float value) { view.setTranslationY(value); }
  public void setViewState(T view, ReadableMap value) {}
  public void setZIndex(T view, float value) { view.setZ(value); }
}
