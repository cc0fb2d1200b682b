/*
 * Corner size that adds a fixed offset to another corner size and never goes below zero. Nested
 * offsets are merged at construction, so equality and hashing compare one base and one summed
 * offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize base;
    public final float offset;

    public OffsetCornerSize(float f, CornerSize cornerSize) {
        // Flatten nested offsets into a single wrapper
        while (cornerSize instanceof OffsetCornerSize) {
            // For example offset 2 around an OffsetCornerSize with offset 3 over base B becomes a
            // single wrapper of B with offset 5.
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).base;
        }
        this.base = cornerSize;
        this.offset = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // With a base size of 4 and an offset of -6, the sum -2 is clamped to 0.
        return Math.max(0.0f, this.base.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.base.equals(offsetCornerSize.base) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.base, Float.valueOf(this.offset)});
    }
}
