package unnamed;

import android.content.Context;

/** expo-app-metrics' session store: a new id for each app run, kept in preferences as the last run's id. */
public final class SessionStore {
   public final String id = IdGenerator.newId();

   public SessionStore(Context context) {
      context.getSharedPreferences("expo.modules.appmetrics", Context.MODE_PRIVATE).edit().putString("sessionId", id).apply();
   }
}
