package unnamed;

/** Media3's AnalyticsCollector, as the player's media sources reach it. */
public interface EventSink {
}
