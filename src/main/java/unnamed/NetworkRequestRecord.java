package unnamed;

/** expo-app-metrics' observed network request. */
public final class NetworkRequestRecord {
   public final String url;
   public final String method;
   public final int statusCode;
   public final long durationMillis;

   public NetworkRequestRecord(String url, String method, int statusCode, long durationMillis) {
      this.url = url;
      this.method = method;
      this.statusCode = statusCode;
      this.durationMillis = durationMillis;
   }
}
