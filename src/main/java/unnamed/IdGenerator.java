package unnamed;

import java.util.UUID;

public final class IdGenerator {
   public static String newId() {
      return UUID.randomUUID().toString();
   }
}
