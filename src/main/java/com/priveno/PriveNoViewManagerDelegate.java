/*
 * Applies React props and commands to a PriveNoView through the view manager's interface. For a
 * name handled below, the raw value is converted and given a default when null; any other name
 * goes to the base class. JS numbers arrive as Double and are narrowed to float or int, while
 * booleans and strings are cast directly.
 */
package com.priveno;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;

import unnamed.PriveNoViewManagerInterface;
import unnamed.ValueHolder;

/**
 * Routes React props and commands for a PriveNoView to the view manager by name, converting each
 * raw JS value to the setter's type first.
 */
public final class PriveNoViewManagerDelegate extends ValueHolder {
  @Override
  public final void applyProperty(View view, String propName, Object value) {
    // Every view passed in must be a PriveNoView; any other view fails this cast.
    PriveNoView EView = (PriveNoView) view;
    // Props handled by the view manager itself are not forwarded any further.
    if (PriveNoViewManager.applyCommonProperty(EView, propName, value)) {
      return;
    }
    switch (propName) {
      // Default comes first in the source but still catches only names that none of the cases
      // below match.
      default:
        super.applyProperty(view, propName, value);
        break;
      case "blurRadius":
        ((PriveNoViewManagerInterface) mViewManager)
            .setBlurRadius(EView, value == null ? 0f : ((Double) value).floatValue());
        break;
      case "autoSize":
        ((PriveNoViewManagerInterface) mViewManager)
            .setAutoSize(EView, value == null ? 0 : (int) ((double) (Double) value));
        break;
      case "downsample":
        ((PriveNoViewManagerInterface) mViewManager)
            .setDownsample(EView, value == null ? true : (boolean) (Boolean) value);
        break;
      case "transitionDuration":
        ((PriveNoViewManagerInterface) mViewManager)
            .setTransitionDuration(EView, value == null ? 0.0 : (double) (Double) value);
        break;
      case "loopCount":
        ((PriveNoViewManagerInterface) mViewManager)
            .setLoopCount(EView, value == null ? -1 : (int) ((double) (Double) value));
        break;
      case "transitionBetweenImages":
        ((PriveNoViewManagerInterface) mViewManager)
            .setTransitionBetweenImages(
                EView, value == null ? false : (boolean) (Boolean) value);
        break;
      case "objectFit":
        ((PriveNoViewManagerInterface) mViewManager)
            .setObjectFit(EView, (value == null) ? "cover" : (String) value);
        break;
      case "objectPositionX":
        ((PriveNoViewManagerInterface) mViewManager)
            .setObjectPositionX(EView, value == null ? 0.5f : ((Double) value).floatValue());
        break;
      case "objectPositionY":
        ((PriveNoViewManagerInterface) mViewManager)
            .setObjectPositionY(EView, value == null ? 0.5f : ((Double) value).floatValue());
        break;
      case "objectPositionXOffset":
        ((PriveNoViewManagerInterface) mViewManager)
            .setObjectPositionXOffset(EView, value == null ? 0f : ((Double) value).floatValue());
        break;
      case "objectPositionYOffset":
        ((PriveNoViewManagerInterface) mViewManager)
            .setObjectPositionYOffset(EView, value == null ? 0f : ((Double) value).floatValue());
        break;
      case "ownWidth":
        ((PriveNoViewManagerInterface) mViewManager)
            .setOwnWidth(EView, value == null ? 0f : ((Double) value).floatValue());
        break;
      case "ownHeight":
        ((PriveNoViewManagerInterface) mViewManager)
            .setOwnHeight(EView, value == null ? 0f : ((Double) value).floatValue());
        break;
      case "paused":
        ((PriveNoViewManagerInterface) mViewManager)
            .setPaused(EView, value == null ? false : (boolean) (Boolean) value);
        break;
      case "placeholder":
        ((PriveNoViewManagerInterface) mViewManager)
            .setPlaceholder(EView, new DynamicFromObject(value));
        break;
      case "dynamicRangeLimit":
        ((PriveNoViewManagerInterface) mViewManager)
            .setDynamicRangeLimit(EView, (value == null) ? null : (String) value);
        break;
      case "source":
        ((PriveNoViewManagerInterface) mViewManager)
            .setSource(EView, new DynamicFromObject(value));
        break;
      case "tintColor":
        ((PriveNoViewManagerInterface) mViewManager)
            .setTintColor(EView, ColorPropConverter.getColor(value, EView.getContext()));
        break;
      case "transitionSkipOnCacheHit":
        ((PriveNoViewManagerInterface) mViewManager)
            .setTransitionSkipOnCacheHit(EView, (value == null) ? null : (String) value);
        break;
      case "imageRendering":
        ((PriveNoViewManagerInterface) mViewManager)
            .setImageRendering(EView, (value == null) ? null : (String) value);
        break;
      case "recyclingKey":
        ((PriveNoViewManagerInterface) mViewManager)
            .setRecyclingKey(EView, (value == null) ? null : (String) value);
        break;
      case "handledEvents":
        ((PriveNoViewManagerInterface) mViewManager)
            .setHandledEvents(EView, value == null ? 0 : (int) ((double) (Double) value));
        break;
    }
  }

  @Override
  public final void checkArgs(View view, String commandName, ReadableArray args) {
    // Only "reload" is handled, and args is not read; any other command name does nothing.
    switch (commandName) {
      case "reload":
        {
          ((PriveNoViewManagerInterface) mViewManager).reload(view);
          break;
        }
    }
  }

  public PriveNoViewManagerDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }
}
