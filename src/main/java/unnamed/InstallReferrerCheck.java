package unnamed;

import android.content.Context;

/** expo-app-metrics' install-referrer request for the metrics storage (the Play referrer service is not here). */
public final class InstallReferrerCheck {
   public final int kind;
   public final Context context;
   public final Object storage;
   public final boolean done;

   public InstallReferrerCheck(int kind, Context context, Object storage, boolean done) {
      this.kind = kind;
      this.context = context;
      this.storage = storage;
      this.done = done;
   }
}
