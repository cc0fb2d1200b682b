package unnamed;

import android.graphics.Bitmap;

/** Scales the image down (never up) to fit inside the size. */
public class CenterInside extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        if (source.getWidth() <= outWidth && source.getHeight() <= outHeight) return source;
        return new FitCenter().transform(source, outWidth, outHeight);
    }
}
