package unnamed;

/** expo-app-metrics' network metric of one request in a session. */
public final class NetworkMetric {
   public final String sessionId;
   public final String url;
   public final String method;
   public final int statusCode;
   public final long durationMillis;

   public NetworkMetric(String sessionId, String url, String method, int statusCode, long durationMillis) {
      this.sessionId = sessionId;
      this.url = url;
      this.method = method;
      this.statusCode = statusCode;
      this.durationMillis = durationMillis;
   }
}
