package unnamed;

/** A required record field is missing. */
public final class MissingFieldException extends RecordException {
   public MissingFieldException(String field) {
      super("Value for the field '" + field + "' is missing", null);
   }
}
