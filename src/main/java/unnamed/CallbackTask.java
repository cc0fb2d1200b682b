package unnamed;

public final class CallbackTask extends BaseTask {
    public final TaskCallback callback;

    public CallbackTask(int i, TaskCallback taskCallback) {
        // BaseTask always receives 2 as its second argument. Only the first comes from the caller.
        super(i, 2);
        this.callback = taskCallback;
    }
}
