package unnamed;

/** Access to sync_rows: the statements that add one to a row's primary or secondary count. */
public final class DatabaseAccess {
    public final SqlDatabase database;
    public final StatementPool incrementPrimaryStatement;
    public final StatementPool incrementSecondaryStatement;
    public final Converters converters = new Converters();

    public DatabaseAccess(SqlDatabase database) {
        this.database = database;
        this.incrementPrimaryStatement = new StatementPool(database, "UPDATE sync_rows SET primary_count = primary_count + 1 WHERE id = ?");
        this.incrementSecondaryStatement = new StatementPool(database, "UPDATE sync_rows SET secondary_count = secondary_count + 1 WHERE id = ?");
    }
}
