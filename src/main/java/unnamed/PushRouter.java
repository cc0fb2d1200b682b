package unnamed;

/** Routes remote fetches: the config and envelope for a payload; resolver holds the profile cache and fetcher. */
public final class PushRouter {
    public final PushConfig config;
    public final Object resolver;

    public PushRouter(PushConfig config, MessagingServiceLauncher resolver) {
        this.config = config;
        this.resolver = resolver;
    }

    public PushRequest route(PushPayload payload, boolean first) {
        return new PushRequest(null, config, first ? null : new PushEnvelope(payload, 1));
    }
}
