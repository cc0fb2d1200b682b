package unnamed;

import android.graphics.Bitmap;

/** Scales the image to fit inside the size, keeping its aspect ratio. */
public class FitCenter extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        float scale = Math.min((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        if (w == source.getWidth() && h == source.getHeight()) return source;
        return Bitmap.createScaledBitmap(source, w, h, true);
    }
}
