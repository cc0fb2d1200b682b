package unnamed;

/** expo-app-metrics' record of an opened session. */
public final class SessionRecord {
   public final String id;

   public SessionRecord(String id) {
      this.id = id;
   }
}
