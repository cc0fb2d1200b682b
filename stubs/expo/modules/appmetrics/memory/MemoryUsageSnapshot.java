// Stand-in for expo-app-metrics' MemoryUsageSnapshot record: memory figures in bytes.
package expo.modules.appmetrics.memory;

public class MemoryUsageSnapshot {
   public Long physical;
   public Long available;
   public Long javaHeap;

   public Long getPhysical() {
      return physical;
   }

   public Long getAvailable() {
      return available;
   }

   public Long getJavaHeap() {
      return javaHeap;
   }
}
