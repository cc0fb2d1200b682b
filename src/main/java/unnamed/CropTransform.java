package unnamed;

import android.graphics.Bitmap;

/** Centre-crop whose kept part is placed by a focus point (fractions) and offsets (px). */
public final class CropTransform extends BitmapTransformation {
    public final float focusX;
    public final float offsetX;
    public final float focusY;
    public final float offsetY;

    public CropTransform(float focusX, float offsetX, float focusY, float offsetY) {
        this.focusX = focusX;
        this.offsetX = offsetX;
        this.focusY = focusY;
        this.offsetY = offsetY;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        float scale = Math.max((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        return scaleInto(source, scale, focusX, offsetX, focusY, offsetY, outWidth, outHeight);
    }
}
