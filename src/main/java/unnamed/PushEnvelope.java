package unnamed;

/** A payload ready to send, with the attempt it is. */
public final class PushEnvelope {
    public final PushPayload payload;
    public final int attempt;

    public PushEnvelope(PushPayload payload, int attempt) {
        this.payload = payload;
        this.attempt = attempt;
    }
}
