package unnamed;

/** A bundled query: its target and limit type (1 first, 2 last). */
public final class QueryBundle {
    public final QueryTarget target;
    public final int limitType;

    public QueryBundle(QueryTarget target, int limitType) {
        this.target = target;
        this.limitType = limitType;
    }
}
