package unnamed;

/** Asks for one remote profile value by key. */
public final class ProfileDataRequest {
    public final String key;

    public ProfileDataRequest(String key) {
        this.key = key;
    }
}
