package unnamed;

/** Sends one payload with its config: prepare makes the envelope of the next attempt, send gets the answer. */
public final class PushSender {
    public static final class Outcome {
        public final PushResult result;

        Outcome(PushResult result) {
            this.result = result;
        }
    }

    private final PushPayload payload;
    private final PushConfig config;

    public PushSender(PushPayload payload, PushConfig config) {
        this.payload = payload;
        this.config = config;
    }

    public PushEnvelope prepare(PushEnvelope envelope, Object options) {
        return new PushEnvelope(payload, envelope == null ? 1 : envelope.attempt + 1);
    }

    public Outcome send(PushEnvelope envelope, Object listener, boolean retry) {
        return new Outcome(new PushResult(config.transport.apply(envelope.payload.body)));
    }
}
