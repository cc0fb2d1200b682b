// Stand-in for React Native's com.facebook.react.uimanager.ViewManagerDelegate: sets a prop or runs a
// command on a view by name (setProperty/receiveCommand in the real library).
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.ReadableArray;

public interface ViewManagerDelegate {
  void applyProperty(View view, String propName, Object value);

  void checkArgs(View view, String commandName, ReadableArray args);
}
