package unnamed;

/** Messaging request deduplicator: c holds the requests in flight by key. */
public final class RequestDeduplicator {
    public final RequestsInFlight c = new RequestsInFlight();
}
