package unnamed;

import android.os.Process;

import expo.modules.appmetrics.storage.MetricsDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * expo-app-metrics' startup tracker: the launch state, the launch start (process start, in uptime
 * milliseconds) and the startup metrics recorded so far. Once the session's start has written them to the
 * metrics storage, a metric recorded later goes there as it is recorded.
 */
public final class AppStartupTracker {
   public static final AppStartupTracker INSTANCE = new AppStartupTracker();
   public static LaunchState launchState = LaunchState.LAUNCHING;
   public static boolean firstRenderRecorded;
   public static Long launchStartMillis = Process.getStartUptimeMillis();
   public static final Map<StartupMetric, Long> metrics = new LinkedHashMap<>();
   public static MetricsDatabase storage;

   public void record(StartupMetric metric, long durationMillis, Object attributes, Object tags) {
      synchronized (metrics) {
         metrics.put(metric, durationMillis);
         if (storage != null) {
            storage.add(metric.name(), durationMillis);
         }
      }
   }
}
