package unnamed;

/** A task of a gRPC call. */
public final class CallTask {
    public final CallState call;

    public CallTask(CallState call) {
        this.call = call;
    }
}
