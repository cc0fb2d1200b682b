package unnamed;

import java.util.List;
import java.util.Map;

/** expo-app-metrics' finished span; status 1 is ok, 2 is error, null is unset. */
public final class SpanRecord {
   public final String name;
   public final String id;
   public final long startTime;
   public final long endTime;
   public final Integer status;
   public final String message;
   public final Map attributes;
   public final List<SpanEvent> events;

   public SpanRecord(String name, String id, long startTime, long endTime, Integer status, String message, Map attributes, List<SpanEvent> events) {
      this.name = name;
      this.id = id;
      this.startTime = startTime;
      this.endTime = endTime;
      this.status = status;
      this.message = message;
      this.attributes = attributes;
      this.events = events;
   }
}
