// Stand-in for React Native's com.facebook.react.ReactNativeHost and the instance it starts: reads the
// app's package list and creates native modules and view managers by name, as React Native would for
// JS. No JS engine runs; the caller plays JS's part.
package com.facebook.react;

import android.app.Application;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.uimanager.ViewManager;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactNativeHost {
  private final Application application;
  private ReactApplicationContext reactContext;
  private final Map<String, NativeModule> modules = new LinkedHashMap<>();
  private final Map<String, ViewManager> viewManagers = new LinkedHashMap<>();

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  protected abstract List<ReactPackage> getPackages();

  public synchronized ReactApplicationContext getReactApplicationContext() {
    if (reactContext == null) {
      reactContext = new ReactApplicationContext(application);
      for (ReactPackage reactPackage : getPackages()) {
        if (reactPackage instanceof BaseReactPackage) {
          // Lazy packages: modules are made on first use by name; eager ones now.
          for (ReactModuleInfo info : ((BaseReactPackage) reactPackage)
              .getReactModuleInfoProvider().getReactModuleInfos().values()) {
            if (info.needsEagerInit) getNativeModule(info.name);
          }
        } else {
          for (Object module : reactPackage.createNativeModules(reactContext)) {
            modules.put(((NativeModule) module).getName(), (NativeModule) module);
          }
        }
        for (Object manager : reactPackage.createViewManagers(reactContext)) {
          viewManagers.put(((ViewManager) manager).getName(), (ViewManager) manager);
        }
      }
    }
    return reactContext;
  }

  /** The module JS asks for by name, or null when no package provides it. */
  public synchronized NativeModule getNativeModule(String name) {
    ReactApplicationContext context = getReactApplicationContext();
    NativeModule module = modules.get(name);
    if (module != null) return module;
    for (ReactPackage reactPackage : getPackages()) {
      if (reactPackage instanceof BaseReactPackage
          && ((BaseReactPackage) reactPackage).getReactModuleInfoProvider().getReactModuleInfos().containsKey(name)) {
        module = ((BaseReactPackage) reactPackage).getModule(name, context);
        if (module != null) {
          module.initialize();
          modules.put(name, module);
          return module;
        }
      }
    }
    return null;
  }

  /** The view manager for a component name, or null when none is registered. */
  public ViewManager getViewManager(String name) {
    getReactApplicationContext();
    return viewManagers.get(name);
  }

  public Map<String, ViewManager> getViewManagers() {
    getReactApplicationContext();
    return viewManagers;
  }
}
