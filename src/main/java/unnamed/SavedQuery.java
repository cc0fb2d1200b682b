package unnamed;

/** A named query of a bundle: name, query and read time. */
public final class SavedQuery {
    public final String name;
    public final QueryBundle query;
    public final SnapshotVersionRef readTime;

    public SavedQuery(String name, QueryBundle query, SnapshotVersionRef readTime) {
        this.name = name;
        this.query = query;
        this.readTime = readTime;
    }
}
