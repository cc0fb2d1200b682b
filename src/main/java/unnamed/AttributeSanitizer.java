package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** expo-app-metrics' attribute sanitizer: keeps string, number and boolean values under non-empty keys. */
public final class AttributeSanitizer {
   public final Map attributes;

   private AttributeSanitizer(Map attributes) {
      this.attributes = attributes;
   }

   public static AttributeSanitizer sanitize(String operation, Map input) {
      if (input == null) {
         return new AttributeSanitizer(null);
      }
      Map<Object, Object> kept = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) input).entrySet()) {
         Object key = entry.getKey();
         Object value = entry.getValue();
         if (key instanceof String && !((String) key).isEmpty()
               && (value instanceof String || value instanceof Number || value instanceof Boolean)) {
            kept.put(key, value);
         } else {
            Log.w("ExpoAppMetrics", "[AppMetrics] " + operation + ": dropping the attribute `" + key + "`");
         }
      }
      return new AttributeSanitizer(kept);
   }
}
