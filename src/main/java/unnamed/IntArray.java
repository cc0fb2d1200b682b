/*
 * Wraps an int array, fixing size from its length, with element-wise equality, a 31-based hash and
 * bracketed text. The array is stored as passed, not copied. EMPTY is a shared zero-length
 * instance.
 */
package unnamed;

import java.io.Serializable;

public final class IntArray implements Serializable {

    public static final IntArray EMPTY;
    public final int[] values;
    public final int size;

    static {
        EMPTY = new IntArray(new int[0]);
    }

    public IntArray(int[] values) {
        int length = values.length;
        this.values = values;
        size = length;
    }

    public final int get(int index) {
        Assertions.checkElementIndex(index, size);
        return values[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Different sizes are never equal; equal sizes compare element by element, stopping at the
        // first mismatch.
        if (other instanceof IntArray && size == ((IntArray) other).size) {
            IntArray array;
            array = (IntArray) other;
            for (int i = 0; i < size; i++) {
                if (get(i) != array.get(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // For {1, 2}: 1*31+1 gives 32, then 32*31+2 gives 994.
            hashCode = hashCode * 31 + Integer.hashCode(values[i]);
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "[]";
        } else {
            // Reserves five characters per element; {1, 2} yields "[1, 2]".
            StringBuilder sb = new StringBuilder(size * 5);
            sb.append('[');
            sb.append(values[0]);

            int lastIndex = size;
            for (int index = 1; index < lastIndex; ++index) {
                sb.append(", ");
                sb.append(values[index]);
            }

            sb.append(']');
            return sb.toString();
        }
    }
}
