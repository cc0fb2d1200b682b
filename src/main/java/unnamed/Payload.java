package unnamed;

/** A message that a gRPC call relay forwards. */
public final class Payload {
    public final Object message;

    public Payload(Object message) {
        this.message = message;
    }
}
