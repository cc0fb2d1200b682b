package unnamed;

/** Relays a gRPC call's payloads to its target. */
public final class CallRelay {
    public final Target target;

    public CallRelay(Target target) {
        this.target = target;
    }

    public interface Target {
        void forwardPayload(Payload payload);

        void forwardHeaders(io.grpc.Metadata headers);
    }
}
