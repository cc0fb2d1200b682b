package unnamed;

/** Firestore database id: project and database name. */
public final class DatabaseId {
    public final String projectId;
    public final String database;

    public DatabaseId(String projectId, String database) {
        this.projectId = projectId;
        this.database = database;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseId && ((DatabaseId) other).projectId.equals(this.projectId) && ((DatabaseId) other).database.equals(this.database);
    }

    @Override
    public int hashCode() {
        return this.projectId.hashCode() * 31 + this.database.hashCode();
    }
}
