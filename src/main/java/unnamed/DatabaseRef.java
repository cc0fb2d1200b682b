package unnamed;

/** The database that a pipeline stage reads. */
public final class DatabaseRef {
    public final DatabaseId databaseId;

    public DatabaseRef(DatabaseId databaseId) {
        this.databaseId = databaseId;
    }
}
