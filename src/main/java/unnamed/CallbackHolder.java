package unnamed;

/** Holds the callback that DispatchRunnable kind 3 hands a result to. */
public class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
