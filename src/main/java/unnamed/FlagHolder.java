package unnamed;

/**
 * flag starts false. source is fixed at construction.
 */
public final class FlagHolder {
    public boolean flag;
    public final TaskContext source;

    public FlagHolder(TaskContext taskContext) {
        this.source = taskContext;
    }
}
