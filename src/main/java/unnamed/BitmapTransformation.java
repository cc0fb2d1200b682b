package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** A transformation of a decoded bitmap to the size the request was made for. */
public abstract class BitmapTransformation {
    public abstract Bitmap transform(Bitmap source, int outWidth, int outHeight);

    /** Draws the source through the matrix onto a new bitmap of the given size. */
    public static Bitmap draw(Bitmap source, Matrix matrix, int width, int height) {
        Bitmap out = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** Scales the source by one factor, placing it with the given fractions of the free space. */
    public static Bitmap scaleInto(Bitmap source, float scale, float fx, float dx, float fy, float dy, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(Math.round((width - source.getWidth() * scale) * fx + dx),
            Math.round((height - source.getHeight() * scale) * fy + dy));
        return draw(source, matrix, width, height);
    }
}
