package unnamed;

import java.io.Serializable;

/**
 * Mutable holder for a boolean value.
 */
public final class BooleanHolder implements Serializable {
   /**
    * Public and mutable; callers read and write it directly. It defaults to false.
    */
   public boolean value;

   @Override
   public String toString() {
      return String.valueOf(value);
   }
}
