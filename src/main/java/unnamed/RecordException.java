package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** A record could not be made from what JS passed. */
public class RecordException extends CodedException {
   public RecordException(String message, Throwable cause) {
      super(message, cause);
   }
}
