package unnamed;

/** A profile value with where it came from: fetched, or answered from the request alone (no value). */
public final class RemoteProfileResult {
    public final String key;
    public final Object value;

    public RemoteProfileResult(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public static RemoteProfileResult fromRequest(ProfileDataRequest request) {
        return new RemoteProfileResult(request.key, null);
    }
}
