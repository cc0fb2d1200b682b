/*
 * An immutable pairing of an ExitRecord with a long timestamp.
 */
package unnamed;

public final class TimedValue {
   public final ExitRecord info;
   public final long timestamp;

   public TimedValue(ExitRecord info, long timestamp) {
      this.info = info;
      this.timestamp = timestamp;
   }
}
