package unnamed;

import expo.modules.appmetrics.storage.SessionSharedObject;

/** Turns a network request into a metric of the session; a request without a URL gives none. */
public final class NetworkRequestMapper {
   public static NetworkMetric map(NetworkRequestRecord record, SessionSharedObject session) {
      if (record.url == null) {
         return null;
      }
      return new NetworkMetric(session == null ? null : session.e, record.url, record.method, record.statusCode, record.durationMillis);
   }
}
