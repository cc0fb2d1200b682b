package unnamed;

import java.lang.ref.Reference;

/** Where expo-updates leaves its controller, if it runs. */
public final class UpdatesRegistry {
   public static Reference controllerRef;
}
