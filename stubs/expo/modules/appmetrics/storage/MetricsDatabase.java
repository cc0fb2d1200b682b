// Stand-in for expo-app-metrics' MetricsDatabase (a Room database): one per process, reached through l.i(context);
// it keeps the recorded rows in memory, each marked once synced.
package expo.modules.appmetrics.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MetricsDatabase {
   public static final Companion l = new Companion();
   public final List<Object[]> rows = new ArrayList<>();
   public int synced;

   public synchronized void add(String type, Object value) {
      rows.add(new Object[]{type, value});
   }

   /** Marks every row as synced; gives how many were new. */
   public synchronized int markSynced() {
      int fresh = rows.size() - synced;
      synced = rows.size();
      return fresh;
   }

   public static final class Companion {
      private MetricsDatabase instance;

      public synchronized MetricsDatabase i(Context context) {
         if (instance == null) {
            instance = new MetricsDatabase();
         }
         return instance;
      }
   }
}
