package unnamed;

import java.util.Hashtable;

/** expo-app-metrics' settings, by name. */
public final class SettingsTable {
   public static final Hashtable<String, Object> instance = new Hashtable<>();
}
