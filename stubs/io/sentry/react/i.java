// Stand-in for @sentry/react-native's module info provider (its R8-renamed class io.sentry.react.i):
// lists the Sentry module and its two replay view managers.
package io.sentry.react;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i implements ReactModuleInfoProvider {
  @Override
  public Map<String, ReactModuleInfo> getReactModuleInfos() {
    Map<String, ReactModuleInfo> infos = new LinkedHashMap<>();
    for (String name : new String[] {"RNSentry", "RNSentryReplayMask", "RNSentryReplayUnmask"}) {
      infos.put(name, new ReactModuleInfo(name, name, false, false, false, false));
    }
    return infos;
  }
}
