package unnamed;

/** A finished request of the SDK: its JSON answer, or null. */
public final class PushRequest {
    public final Object payload;

    public PushRequest(Object payload) {
        this.payload = payload;
    }
}
