package unnamed;

import expo.modules.appmetrics.storage.SessionSharedObject;

/** expo-app-metrics' context of recorded metrics: the session they belong to. */
public final class MetricsContext {
   public final SessionSharedObject session;

   public MetricsContext(SessionSharedObject session) {
      this.session = session;
   }
}
