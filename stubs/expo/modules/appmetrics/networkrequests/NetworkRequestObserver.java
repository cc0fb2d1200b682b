// Stand-in for expo-app-metrics' NetworkRequestObserver: d holds the filter that JS set.
package expo.modules.appmetrics.networkrequests;

import java.util.concurrent.atomic.AtomicReference;

public class NetworkRequestObserver {
   public final AtomicReference<NetworkRequestFilter> d = new AtomicReference<>();
}
