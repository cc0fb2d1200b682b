package unnamed;

/** Base of {@link CallbackTask}: a task of a kind, and a second int that its callers fix. */
public abstract class BaseTask implements Runnable {
    public final int kind;
    public final int flags;

    protected BaseTask(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
