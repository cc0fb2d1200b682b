package unnamed;

/** Registration of a key parser for one type URL. */
public final class KeyReader {
    public final String typeUrl;
    public final KeyReadFn function;

    public KeyReader(String typeUrl, KeyReadFn function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
