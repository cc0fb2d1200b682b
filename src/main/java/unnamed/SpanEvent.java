package unnamed;

import java.util.Map;

/** expo-app-metrics' event within a span. */
public final class SpanEvent {
   public final String name;
   public final Map attributes;
   public final long time;

   public SpanEvent(String name, Map attributes, long time) {
      this.name = name;
      this.attributes = attributes;
      this.time = time;
   }
}
