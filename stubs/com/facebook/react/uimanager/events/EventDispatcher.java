// Stand-in for React Native's EventDispatcher.
package com.facebook.react.uimanager.events;

import unnamed.BaseEvent;

public interface EventDispatcher {
    void dispatchEvent(BaseEvent event);
}
