package unnamed;

/** Messaging request deduplicator (R8 name se7): c holds the requests in flight by key. */
public final class se7 {
    public final zq c = new zq();
}
