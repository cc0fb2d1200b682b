package unnamed;

/** Options of a module load; the priority is a SortKey ordinal. */
public final class LoadOptions extends RequestOptions {
    public final int priority;

    public LoadOptions(int priority) {
        this.priority = priority;
    }
}
