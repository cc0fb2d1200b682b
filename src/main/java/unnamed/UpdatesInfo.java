package unnamed;

import java.util.Map;

/** The launched update, runtime version and request headers of expo-updates, as app metadata. */
public final class UpdatesInfo {
   public final String updateId;
   public final String runtimeVersion;
   public final Map requestHeaders;

   public UpdatesInfo(String updateId, String runtimeVersion, Map requestHeaders) {
      this.updateId = updateId;
      this.runtimeVersion = runtimeVersion;
      this.requestHeaders = requestHeaders;
   }
}
