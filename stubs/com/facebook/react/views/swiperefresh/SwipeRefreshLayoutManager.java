// Stand-in for React Native's SwipeRefreshLayoutManager: c is its refresh listener, which
// sends topRefresh for the view through the event dispatcher.
package com.facebook.react.views.swiperefresh;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.EventDispatcher;
import unnamed.BaseEvent;

public class SwipeRefreshLayoutManager {
  public static void c(ReactSwipeRefreshLayout view, EventDispatcher dispatcher) {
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
