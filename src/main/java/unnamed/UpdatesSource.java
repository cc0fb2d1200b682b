package unnamed;

import java.util.Map;
import java.util.UUID;

/** expo-updates' controller as the app metadata reads it; expo-updates hands it in through UpdatesRegistry. */
public interface UpdatesSource {
   UUID getLaunchedUpdateId();

   UUID getEmbeddedUpdateId();

   String getRuntimeVersion();

   Map getRequestHeaders();
}
