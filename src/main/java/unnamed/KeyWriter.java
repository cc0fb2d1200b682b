package unnamed;

/** Registration of a key serializer for one key class. */
public final class KeyWriter {
    public final Class keyClass;
    public final KeyWriteFn function;

    public KeyWriter(Class keyClass, KeyWriteFn function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
