package com.horcrux.svg;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/** Filter helpers of the SVG filters. */
public final class FilterUtils {
    private FilterUtils() {}

    /** A new bitmap of the same size: each pixel's RGBA (0..255) through the 4x5 matrix. */
    public static Bitmap getBitmapWithColorMatrix(ColorMatrix colorMatrix, Bitmap source) {
        float[] m = colorMatrix.getArray();
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float[] in = {c >> 16 & 0xff, c >> 8 & 0xff, c & 0xff, c >>> 24};
            int[] out = new int[4];
            for (int row = 0; row < 4; row++) {
                float v = m[row * 5 + 4];
                for (int k = 0; k < 4; k++) v += m[row * 5 + k] * in[k];
                out[row] = Math.max(0, Math.min(255, Math.round(v)));
            }
            pixels[i] = out[3] << 24 | out[0] << 16 | out[1] << 8 | out[2];
        }
        Bitmap result = Bitmap.createBitmap(w, h, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
