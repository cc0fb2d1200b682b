package unnamed;

/**
 * Compose IntOffset: x and y packed as ints (x high, y low).
 */
public final class IntOffsetValue {
    public final long value;

    public IntOffsetValue(long value) {
        this.value = value;
    }
}
