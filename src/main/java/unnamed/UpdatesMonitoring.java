package unnamed;

/** expo-app-metrics' watch on expo-updates for a session. */
public final class UpdatesMonitoring {
   public final SessionStore store;

   public UpdatesMonitoring(SessionStore store) {
      this.store = store;
   }
}
