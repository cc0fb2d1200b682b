// Stand-in for react-native-performance-stats's native module PerformanceStatsModule (a React Native community module, not rebuilt here):
// the constructor ModulePackage calls and the name JS looks it up by.
package nl.skillnation.perfstats;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class PerformanceStatsModule extends BaseJavaModule {
  public PerformanceStatsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "PerformanceStats";
  }
}
