package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.media3.common.ParserException;

/** Media3's bitmap decoding (BitmapDecoder.decode in BackgroundTask). */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Decodes the first length bytes, keeping one pixel in sampleSize each way; bytes that are no image throw. */
    public static Bitmap decode(int length, byte[] data, int sampleSize) throws ParserException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (bitmap == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", null);
        }
        return bitmap;
    }
}
