package unnamed;

/** A record field got a value of the wrong type. */
public final class FieldCastException extends RecordException {
   public FieldCastException(String field, Throwable cause) {
      super("Cannot cast the value of the field '" + field + "'", cause);
   }
}
