package unnamed;

/**
 * A request of the SDK: a finished one carries its JSON answer (payload, or null); a routed one
 * carries the config and envelope to send it with.
 */
public final class PushRequest {
    public final Object payload;
    public final Object config;
    public final Object envelope;

    public PushRequest(Object payload) {
        this(payload, null, null);
    }

    public PushRequest(Object payload, PushConfig config, PushEnvelope envelope) {
        this.payload = payload;
        this.config = config;
        this.envelope = envelope;
    }
}
