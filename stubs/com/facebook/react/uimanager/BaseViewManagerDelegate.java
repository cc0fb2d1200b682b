// Stand-in for React Native's com.facebook.react.uimanager.BaseViewManagerDelegate: forwards the
// props every view has to the view manager's base setters.
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableArray;

public abstract class BaseViewManagerDelegate implements ViewManagerDelegate {
  protected final BaseViewManager mViewManager;

  public BaseViewManagerDelegate(BaseViewManager viewManager) {
    this.mViewManager = viewManager;
  }

  @Override
  public void applyProperty(View view, String propName, Object value) {
    Double number = value instanceof Double ? (Double) value : null;
    switch (propName) {
      case "opacity":
        mViewManager.setOpacity(view, number != null ? number.floatValue() : 1f);
        break;
      case "backgroundColor":
        mViewManager.setBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext(), 0));
        break;
      case "testID":
        mViewManager.setTestId(view, (String) value);
        break;
      case "nativeID":
        mViewManager.setNativeId(view, (String) value);
        break;
      case "accessibilityLabel":
        mViewManager.setAccessibilityLabel(view, (String) value);
        break;
      default:
        break;
    }
  }

  @Override
  public void checkArgs(View view, String commandName, ReadableArray args) {}
}
