package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** expo-app-metrics' span recorder: a span's name, id, attributes and events until it ends. */
public final class SpanRecorder {
   public final Object lock = new Object();
   public final String name;
   public final String id = UUID.randomUUID().toString();
   public final long startTime;
   public final Map attributes = new LinkedHashMap();
   public final List<SpanEvent> events = new ArrayList<>();
   public boolean ended;

   public SpanRecorder(String name, long startTime) {
      this.name = name;
      this.startTime = startTime;
   }

   /** Ends the span once; a second end gives null. */
   public SpanRecord end(Integer status, String message, long endTime) {
      synchronized (lock) {
         if (ended) {
            return null;
         }
         ended = true;
         return new SpanRecord(name, id, startTime, endTime, status, message, new LinkedHashMap(attributes), new ArrayList<>(events));
      }
   }
}
