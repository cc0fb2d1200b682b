// Stand-in for React Native's AppearanceModule: d is its R8-named configuration-change lambda, which
// sends the current colour scheme to JS as appearanceChanged {colorScheme}.
package com.facebook.react.modules.appearance;

import android.content.res.Configuration;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import kotlin.Unit;

public class AppearanceModule {
  public final ReactApplicationContext context;

  public AppearanceModule(ReactApplicationContext context) {
    this.context = context;
  }

  public String getColorScheme() {
    int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
  }

  public static Unit d(AppearanceModule module) {
    WritableMap map = Arguments.createMap();
    map.putString("colorScheme", module.getColorScheme());
    DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
        module.context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    if (emitter != null) emitter.emit("appearanceChanged", map);
    return Unit.INSTANCE;
  }
}
