/*
 * Applies one color-matrix filter step: it resolves the input bitmap, builds an Android
 * ColorMatrix from the type ordinal and the supplied values, and returns the bitmap redrawn
 * through that matrix. A wrong number of values returns the input bitmap unchanged, without a
 * redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.horcrux.svg.FilterUtils;

import java.util.HashMap;

public final class FeColorMatrix extends FilterPrimitive {
    public String mIn1;
    public ColorMatrixType mType;
    public ReadableArray mValues;

    public FeColorMatrix(ReactContext context) {
        super(context);
    }

    @Override
    public final Bitmap applyFilter(HashMap result, Bitmap previousResult) {
        Bitmap bitmap = FilterPrimitive.resolveInput(result, previousResult, this.mIn1);
        ColorMatrix colorMatrix = new ColorMatrix();
        // A new ColorMatrix starts as the identity, so the default branch still redraws the bitmap
        // with its colors unchanged.
        switch (this.mType.ordinal()) {
            case 0:
                // Full 5x4 matrix; offsets in the last column are scaled to 0..255
                if (this.mValues.size() < 20) {
                    return bitmap;
                }
                float[] fArr = new float[this.mValues.size()];
                for (int i = 0; i < this.mValues.size(); i++) {
                    // For example 0.5 at index 4 becomes 127.5, while 0.5 at index 3 stays 0.5.
                    fArr[i] = (float) this.mValues.getDouble(i) * (i % 5 == 4 ? 255 : 1);
                }
                colorMatrix.set(fArr);
                break;
            case 1:
                if (this.mValues.size() != 1) {
                    return bitmap;
                }
                // Exactly one value is required; a saturation of 0 gives grayscale and 1 leaves
                // colors unchanged.
                colorMatrix.setSaturation((float) this.mValues.getDouble(0));
                break;
            case 2:
                if (this.mValues.size() != 1) {
                    return bitmap;
                }
                // The single value is an angle in degrees turned into radians; at 0 degrees cos is
                // 1 and sin is 0, so each diagonal term becomes 1 (0.787 + 0.213) and every other
                // term 0, giving the identity.
                double angle = (float) this.mValues.getDouble(0) * 3.141592653589793 / 180.0;
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                float green = 0.715f - cos * 0.715f;
                float greenSin = sin * 0.715f;
                float blue = 0.072f - cos * 0.072f;
                float red = 0.213f - cos * 0.213f;
                colorMatrix.set(new float[]{cos * 0.787f + 0.213f - sin * 0.213f, green - greenSin, sin * 0.928f + blue, 0.0f, 0.0f,
                        0.143f * sin + red, 0.14f * sin + (0.285f * cos + 0.715f), blue - 0.283f * sin, 0.0f, 0.0f,
                        red - 0.787f * sin, green + greenSin, sin * 0.072f + (cos * 0.928f + 0.072f), 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                break;
            case 3:
                // Luminance to alpha
                colorMatrix.set(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.2125f, 0.7154f, 0.0721f, 0.0f, 0.0f});
                break;
            default:
                break;
        }
        return FilterUtils.getBitmapWithColorMatrix(colorMatrix, bitmap);
    }
}
