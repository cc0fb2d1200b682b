package unnamed;

import java.util.Arrays;

/**
 * The bytes that a key's output starts with (empty for RAW keys); equal bytes are equal prefixes.
 */
public final class OutputPrefix {
    private final byte[] bytes;

    public OutputPrefix(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] bytes() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutputPrefix && Arrays.equals(bytes, ((OutputPrefix) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
