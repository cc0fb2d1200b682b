package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Bit arithmetic of the string-hiding helpers (it decodes nothing) and a list that parallel tasks can add to. */
public final class BitMixer {
    private BitMixer() {
    }

    public static int mix(int a, int b, int c, int d, int e) {
        return (a ^ b) + (c ^ d) + e;
    }

    /** base - factor * nlz(value); (352 - 9 * nlz) >>> 6 is the varint size of an int. */
    public static int mixInt(int value, int factor, int base) {
        return base - factor * Integer.numberOfLeadingZeros(value);
    }

    /** base - factor * nlz(value); (640 - 9 * nlz) >>> 6 is the varint size of a long. */
    public static int mixLong(int factor, int base, long value) {
        return base - factor * Long.numberOfLeadingZeros(value);
    }

    public static <T> List<T> newList() {
        return new CopyOnWriteArrayList<>();
    }
}
