package unnamed;

import android.graphics.Bitmap;

/** Runs several transformations in order. */
public final class MultiTransformation extends BitmapTransformation {
    public final BitmapTransformation[] transformations;

    public MultiTransformation(BitmapTransformation... transformations) {
        this.transformations = transformations;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        Bitmap result = source;
        for (BitmapTransformation t : transformations) {
            result = t.transform(result, outWidth, outHeight);
        }
        return result;
    }
}
