package unnamed;

import java.util.List;

public final class ListUtils {
   /** The first element, or null for an empty list. */
   public static Object peekOrNull(List list) {
      return list.isEmpty() ? null : list.get(0);
   }
}
