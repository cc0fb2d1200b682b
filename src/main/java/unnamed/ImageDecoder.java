package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.LruCache;

/** Placeholder decoding: data URIs and the ThumbHash coefficient helpers, with a shared cache. */
public final class ImageDecoder {
    /** Decoded placeholders by their source string. */
    public static final LruCache cache = new LruCache(64);

    private ImageDecoder() {}

    /** Decodes the base64 payload of a data: URI, or gives null. */
    public static Bitmap decodeDataUri(String uri) {
        int comma = uri.indexOf(',');
        if (comma < 0 || !uri.substring(0, comma).endsWith(";base64")) return null;
        try {
            byte[] bytes = Base64.decode(uri.substring(comma + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The number of AC coefficients of an nx by ny channel: (cx, cy) with cx·ny < nx·(ny−cy), less DC. */
    public static int acCount(int nx, int ny) {
        int n = 0;
        for (int cy = 0; cy < ny; cy++) {
            for (int cx = cy > 0 ? 0 : 1; cx * ny < nx * (ny - cy); cx++) n++;
        }
        return n;
    }

    /** Reads one channel's AC coefficients, a nibble each, from acStart on; acIndex is shared. */
    public static float[] decodeChannel(byte[] bytes, int acStart, int[] acIndex, int nx, int ny, float scale) {
        float[] ac = new float[acCount(nx, ny)];
        for (int i = 0; i < ac.length; i++, acIndex[0]++) {
            int data = bytes[acStart + (acIndex[0] >> 1)] >> ((acIndex[0] & 1) << 2) & 15;
            ac[i] = (data / 7.5f - 1f) * scale;
        }
        return ac;
    }

    public static int toByte(float v) {
        return Math.max(0, Math.min(255, Math.round(255f * v)));
    }
}
