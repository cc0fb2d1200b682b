package unnamed;

import expo.modules.appmetrics.storage.MetricsDatabase;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** expo-app-metrics' sync: runs its sync task on the module's scope. */
public final class MetricsSync {
   public final MetricsDatabase database;
   public final CoroutineScope scope;
   public final Function2 task;

   public MetricsSync(MetricsDatabase database, CoroutineScope scope, Function2 task) {
      this.database = database;
      this.scope = scope;
      this.task = task;
   }

   public void sync() {
      Coroutines.launch(scope, null, null, task, 3);
   }
}
