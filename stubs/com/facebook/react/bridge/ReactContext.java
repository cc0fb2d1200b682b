// Stand-in for React Native's com.facebook.react.bridge.ReactContext. The host that plays JS's part
// registers the JS modules (e.g. the event emitter) with setJSModule.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  private final Map<Class<?>, JavaScriptModule> jsModules;
  private Activity currentActivity;

  public ReactContext(Context base) {
    super(base);
    jsModules = base instanceof ReactContext ? ((ReactContext) base).jsModules : new HashMap<>();
  }

  public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
    return type.cast(jsModules.get(type));
  }

  public <T extends JavaScriptModule> void setJSModule(Class<T> type, T module) {
    jsModules.put(type, module);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public void setCurrentActivity(Activity activity) {
    currentActivity = activity;
  }
}
