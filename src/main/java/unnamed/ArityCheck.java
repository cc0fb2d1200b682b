package unnamed;

/** Rejects a converter factory called with the wrong number of element converters. */
public final class ArityCheck {
   public static void reportArity(String format, int given) {
      throw new IllegalArgumentException(String.format(format, given));
   }
}
