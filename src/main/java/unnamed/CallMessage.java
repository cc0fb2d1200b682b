package unnamed;

/** A message delivered to a gRPC call. */
public final class CallMessage {
    public final Object message;

    public CallMessage(Object message) {
        this.message = message;
    }
}
