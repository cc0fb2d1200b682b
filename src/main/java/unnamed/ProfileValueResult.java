package unnamed;

/** A parsed profile key: the key to use and its value ({@link ProfileNoValue} when refused). */
public final class ProfileValueResult {
    public final String key;
    public final Object value;

    public ProfileValueResult(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
