package unnamed;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

/**
 * For alpha, dither and filterBitmap, -1 means "leave the drawable's setting unchanged".
 */
public final class DrawableAttributes {
    public int alpha;
    public boolean hasColorFilter;
    public Object payload;
    public int dither;
    public int filterBitmap;

public static final byte[] startCode = new byte[]{(byte)0, (byte)0, (byte)1};

public DrawableAttributes() {
        this.alpha = -1;
        this.dither = -1;
        this.filterBitmap = -1;
        }

/**
 * This constructor leaves every int at 0, not -1, so applyTo would set alpha to 0. For byte-buffer
 * use, the buffer starts with the start code and room for initialCapacity more bytes.
 */
public DrawableAttributes(int initialCapacity) {
        this.payload = Arrays.copyOf(startCode, startCode.length + initialCapacity);
        }

    // Byte-buffer use: hasColorFilter enables appending, payload holds the bytes and dither the length
public final void appendBytes(int startIndex, byte[] data, int endIndex) {
        if (this.hasColorFilter) {
        int nalUnitLength = endIndex - startIndex;
        byte[] tmp = (byte[])this.payload;
        if (tmp.length < this.dither + nalUnitLength) {
            // Grows to twice the needed size. For example, capacity 10, 8 used, adding 5 gives a
            // new capacity of 26.
            this.payload = Arrays.copyOf(tmp, (this.dither + nalUnitLength) * 2);
        }

        System.arraycopy(data, startIndex, (byte[])this.payload, this.dither, nalUnitLength);
        this.dither += nalUnitLength;
        }

}

public final void applyTo(Drawable target) {
        if (target != null) {
        if (this.alpha != -1) {
            target.setAlpha(this.alpha);
        }

        if (this.hasColorFilter) {
            // mutate comes first so the filter does not spread to other drawables sharing the same
            // constant state.
            target.mutate();
            target.setColorFilter((ColorFilter)this.payload);
        }

        if (this.dither != -1) {
            target.setDither(this.dither != 0);
        }

        if (this.filterBitmap != -1) {
            target.setFilterBitmap(this.filterBitmap != 0);
        }
        }

}
}
