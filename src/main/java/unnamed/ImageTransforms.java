package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

/** Rounds the corners of the decoded image; also holds the box blur of the placeholders. */
public final class ImageTransforms extends BitmapTransformation {
    public final float radius;
    public final ImageView.ScaleType scaleType;
    public final float scale;

    public ImageTransforms(float radius, ImageView.ScaleType scaleType, float scale) {
        this.radius = radius;
        this.scaleType = scaleType;
        this.scale = scale;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius * scale;
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), r, r, paint);
        return out;
    }

    /** Box blur in place: one horizontal and one vertical pass with an odd window of size. */
    public static void blur(int[] argb, int w, int h, int size) {
        int half = size / 2;
        int[] tmp = new int[argb.length];
        for (int pass = 0; pass < 2; pass++) {
            int[] src = pass == 0 ? argb : tmp;
            int[] dst = pass == 0 ? tmp : argb;
            int lines = pass == 0 ? h : w;
            int len = pass == 0 ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < len; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - half); k <= Math.min(len - 1, i + half); k++, n++) {
                        int c = src[pass == 0 ? line * w + k : k * w + line];
                        a += c >>> 24;
                        r += c >> 16 & 0xff;
                        g += c >> 8 & 0xff;
                        b += c & 0xff;
                    }
                    dst[pass == 0 ? line * w + i : i * w + line] = a / n << 24 | r / n << 16 | g / n << 8 | b / n;
                }
            }
        }
    }
}
