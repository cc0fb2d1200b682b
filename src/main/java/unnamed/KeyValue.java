package unnamed;

/**
 * A key and its value, printed by MultiLambda 0 as key=value.
 */
public final class KeyValue {
    public final String key;
    public final Value value;

    public KeyValue(String key, Value value) {
        this.key = key;
        this.value = value;
    }

    /**
     * A value that has a text form.
     */
    public interface Value {
        String asString();
    }
}
