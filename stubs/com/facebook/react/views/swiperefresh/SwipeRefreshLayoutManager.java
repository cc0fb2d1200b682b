// Stand-in for React Native's SwipeRefreshLayoutManager: c is its R8-named refresh listener, which
// sends topRefresh for the view through the event dispatcher.
package com.facebook.react.views.swiperefresh;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import unnamed.BaseEvent;
import unnamed.oj8;
import unnamed.qfa;

public class SwipeRefreshLayoutManager {
  public static void c(qfa view, oj8 dispatcher) {
    dispatcher.dispatchEvent(new BaseEvent(-1, view.getId()) {
      @Override
      public String getEventName() {
        return "topRefresh";
      }

      @Override
      public WritableMap getEventData() {
        return Arguments.createMap();
      }
    });
  }
}
