package unnamed;

import java.util.List;

/** First stage of a pipeline over a collection: the collection path, database and options. */
public final class CollectionStage {
    public final List<String> path;
    public final DatabaseRef database;
    public final StageOptions options;

    public CollectionStage(List<String> path, DatabaseRef database, StageOptions options) {
        this.path = path;
        this.database = database;
        this.options = options;
    }
}
