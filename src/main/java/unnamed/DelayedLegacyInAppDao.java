package unnamed;

/** Access to the table delayedLegacyInApps of the SDK's database. */
public final class DelayedLegacyInAppDao {
    public final LocalDatabase database;

    public DelayedLegacyInAppDao(LocalDatabase database) {
        this.database = database;
    }

    public void deleteAll() {
        CleverTapLogger.log("DelayedLegacyInAppDAO: Deleting all delayed legacy in-apps");
        database.getWritableDatabase().delete("delayedLegacyInApps", null, null);
    }
}
