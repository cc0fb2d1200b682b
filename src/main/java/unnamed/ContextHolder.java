package unnamed;

/** Holds the Android context (value) for the EAS client id. */
public final class ContextHolder {
   public final Object value;

   public ContextHolder(Object value) {
      this.value = value;
   }
}
