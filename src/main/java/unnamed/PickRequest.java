package unnamed;

import java.io.Serializable;

/** A request to pick a file or a directory. */
public final class PickRequest implements Serializable {
   public final PickerType type;

   public PickRequest(PickerType type) {
      this.type = type;
   }
}
