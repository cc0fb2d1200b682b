package unnamed;

/**
 * Compose DpOffset: x and y in Dp, packed as raw float bits (x high, y low).
 */
public final class DpOffsetValue {
    public final long value;

    public DpOffsetValue(long value) {
        this.value = value;
    }
}
