package unnamed;

import android.util.Base64;

import expo.modules.kotlin.exception.CodedException;

import java.nio.charset.StandardCharsets;

/** Value conversions: Base64 text of a value, and a JS time (milliseconds, or null for now) as a long. */
public final class Base64Encoder {
   public static String encode(Object value) {
      return Base64.encodeToString(String.valueOf(value).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
   }

   public static long toLongOrThrow(Double value, String name) {
      if (value == null) {
         return System.currentTimeMillis();
      }
      if (value.isNaN() || value.isInfinite()) {
         throw Base64Encoder.<RuntimeException>sneakyThrow(new CodedException("`" + name + "` must be a finite number, but it is " + value, null));
      }
      return value.longValue();
   }

   // Throws the checked CodedException without declaring it, as the Kotlin callers do.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
