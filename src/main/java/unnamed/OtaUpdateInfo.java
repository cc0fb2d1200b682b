package unnamed;

import java.util.Map;

/** The over-the-air update that runs, if any. */
public final class OtaUpdateInfo {
   public final String updateId;
   public final Object details;
   public final Map headers;

   public OtaUpdateInfo(String updateId, Object details, Map headers) {
      this.updateId = updateId;
      this.details = details;
      this.headers = headers;
   }
}
