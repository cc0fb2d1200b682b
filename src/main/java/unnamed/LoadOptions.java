package unnamed;

/** Options of a module load, made from its priority's SortKey ordinal. */
public final class LoadOptions extends RequestOptions {
    public LoadOptions(int priority) {
        this.priority = SortKey.values()[priority];
    }
}
