package unnamed;

/** A reference to a gRPC call (a CallState). */
public final class CallRef {
    public final Object call;

    public CallRef(Object call) {
        this.call = call;
    }
}
