package unnamed;

/** The answer of a remote fetch. */
public final class PushResult {
    public final String body;

    public PushResult(String body) {
        this.body = body;
    }
}
