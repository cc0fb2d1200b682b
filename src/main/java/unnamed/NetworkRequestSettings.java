package unnamed;

import expo.modules.appmetrics.networkrequests.NetworkRequestFilter;

import kotlin.Lazy;

/** expo-app-metrics' network-request recording settings: whether the filter applies, and the filter. */
public final class NetworkRequestSettings {
   public final boolean filterEnabled;
   public final Lazy<NetworkRequestFilter> filter;

   public NetworkRequestSettings(boolean filterEnabled, Lazy<NetworkRequestFilter> filter) {
      this.filterEnabled = filterEnabled;
      this.filter = filter;
   }
}
