// Stand-in for expo-app-metrics' SpanEndOptions record: what JS passes to Span.end().
package expo.modules.appmetrics;

public class SpanEndOptions {
   private final String status;
   private final String message;
   private final Double endTime;

   public SpanEndOptions(String status, String message, Double endTime) {
      this.status = status;
      this.message = message;
      this.endTime = endTime;
   }

   public String getStatus() {
      return status;
   }

   public String getMessage() {
      return message;
   }

   public Double getEndTime() {
      return endTime;
   }
}
