package unnamed;

import java.util.Map;
import java.util.UUID;

/** expo-updates' controller as expo-app-metrics sees it; expo-updates hands it in through UpdatesRegistry. */
public interface UpdatesService {
   UUID launchedUpdateId();

   UUID embeddedUpdateId();

   Object updateDetails();

   Map getRequestHeaders();

   Subscription subscribe(MetricsController controller);
}
