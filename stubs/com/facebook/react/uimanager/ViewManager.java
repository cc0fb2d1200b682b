// Stand-in for React Native's com.facebook.react.uimanager.ViewManager: creates a view, applies props
// through its delegate after each batch, and runs commands.
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import java.util.Map;

public abstract class ViewManager<T extends View> extends BaseJavaModule {
  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public ViewManagerDelegate getDelegate() {
    return null;
  }

  public T createView(int reactTag, ThemedReactContext reactContext) {
    T view = createViewInstance(reactContext);
    view.setId(reactTag);
    return view;
  }

  /** Applies one batch of props as JS sent it, then ends the transaction. */
  public void updateProperties(T view, ReadableMap props) {
    ViewManagerDelegate delegate = getDelegate();
    for (Map.Entry<String, Object> e : props.toHashMap().entrySet()) {
      Object value = props.isNull(e.getKey()) ? null
          : props.getType(e.getKey()) == com.facebook.react.bridge.ReadableType.Map ? props.getMap(e.getKey())
          : props.getType(e.getKey()) == com.facebook.react.bridge.ReadableType.Array ? props.getArray(e.getKey())
          : e.getValue();
      delegate.applyProperty(view, e.getKey(), value);
    }
    onAfterUpdateTransaction(view);
  }

  public void receiveCommand(T view, String commandId, ReadableArray args) {
    getDelegate().checkArgs(view, commandId, args);
  }

  protected void onAfterUpdateTransaction(T view) {}

  public void onDropViewInstance(T view) {}
}
