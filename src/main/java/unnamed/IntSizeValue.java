package unnamed;

/**
 * Compose IntSize: width and height packed as ints (width high, height low).
 */
public final class IntSizeValue {
    public final long value;

    public IntSizeValue(long value) {
        this.value = value;
    }
}
