package unnamed;

/** expo-app-metrics' startup metric names. */
public enum StartupMetric {
   TimeToFirstRender
}
