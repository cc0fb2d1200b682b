package unnamed;

/** What a remote fetch asks for. */
public final class PushPayload {
    public final String body;

    public PushPayload(String body) {
        this.body = body;
    }
}
