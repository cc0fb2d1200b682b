// Stand-in for expo-app-metrics' NetworkRequestFilter: which requests are recorded, by URL part and method.
package expo.modules.appmetrics.networkrequests;

public class NetworkRequestFilter {
   private final String urlContains;
   private final String method;

   /** A null part matches every request. */
   public NetworkRequestFilter(String urlContains, String method) {
      this.urlContains = urlContains;
      this.method = method;
   }

   public boolean matches(String url, String method) {
      return (urlContains == null || (url != null && url.contains(urlContains)))
            && (this.method == null || this.method.equalsIgnoreCase(method));
   }
}
