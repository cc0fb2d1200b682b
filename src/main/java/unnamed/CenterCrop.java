package unnamed;

import android.graphics.Bitmap;

/** Scales the image to cover the size, cropping the overflow equally on both sides. */
public class CenterCrop extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        if (source.getWidth() == outWidth && source.getHeight() == outHeight) return source;
        float scale = Math.max((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        return scaleInto(source, scale, 0.5f, 0, 0.5f, 0, outWidth, outHeight);
    }
}
