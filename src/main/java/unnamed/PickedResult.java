package unnamed;

import java.util.List;

/** The paths that were picked. */
public final class PickedResult extends PickResult {
   public final List paths;

   public PickedResult(List paths) {
      this.paths = paths;
   }
}
