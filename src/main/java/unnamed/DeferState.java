/*
 * Wraps an int with value-based equality, and keeps UNSET (-1) and NONE (-2) as shared presets.
 */
package unnamed;

public final class DeferState {
    public final int value;

    public DeferState(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeferState) {
            DeferState that = (DeferState) o;
            return this.value == that.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed false term leaves the hash depending only on value, which matches equals;
        // value 0 gives (0+31)*31+1237 = 2198.
        return (((Integer) this.value).hashCode() + 31) * 31 + Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[2];
        objArr[0] = this.value;
        objArr[1] = Boolean.FALSE;
        // A null locale applies no localization, so value 5 prints as 5 defer:false.
        return String.format(null, "%d defer:%b", objArr);
    }

    public static final DeferState UNSET = new DeferState(-1);
    public static final DeferState NONE = new DeferState(-2);
}
