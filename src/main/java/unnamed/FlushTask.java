package unnamed;

/** The flush task of CountingMemoryCache's second role, bound to its owner; nothing runs it. */
public final class FlushTask {
    public final CountingMemoryCache owner;

    public FlushTask(CountingMemoryCache owner) {
        this.owner = owner;
    }
}
