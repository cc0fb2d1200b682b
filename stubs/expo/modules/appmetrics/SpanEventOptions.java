// Stand-in for expo-app-metrics' SpanEventOptions record: what JS passes to Span.addEvent().
package expo.modules.appmetrics;

import java.util.Map;

public class SpanEventOptions {
   private final Map attributes;
   private final Double time;

   public SpanEventOptions(Map attributes, Double time) {
      this.attributes = attributes;
      this.time = time;
   }

   public Map getAttributes() {
      return attributes;
   }

   public Double getTime() {
      return time;
   }
}
