package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Finds an image's type from its header: the first parser that knows it wins. */
public final class ImageHeaders {
    private ImageHeaders() {}

    public static ImageType getImageType(List<ImageHeaderParser> parsers, InputStream in, ArrayPool pool) throws IOException {
        if (in == null) return ImageType.UNKNOWN;
        if (!in.markSupported()) in = new java.io.BufferedInputStream(in);
        in.mark(65536);
        for (ImageHeaderParser parser : parsers) {
            try {
                ImageType type = parser.getType(in);
                if (type != ImageType.UNKNOWN) return type;
            } finally {
                in.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    static byte[] read(InputStream in, int count) throws IOException {
        byte[] head = new byte[count];
        int n = 0;
        for (int r; n < count && (r = in.read(head, n, count - n)) > 0; ) n += r;
        return java.util.Arrays.copyOf(head, n);
    }

    static boolean startsWith(byte[] data, int offset, String ascii) {
        if (data.length < offset + ascii.length()) return false;
        for (int i = 0; i < ascii.length(); i++) if (data[offset + i] != (byte) ascii.charAt(i)) return false;
        return true;
    }

    /** The type by magic bytes: GIF, JPEG, PNG (with alpha by colour type), WEBP, AVIF. */
    static ImageType typeOf(byte[] h) {
        if (startsWith(h, 0, "GIF8")) return ImageType.GIF;
        if (h.length >= 3 && (h[0] & 0xff) == 0xFF && (h[1] & 0xff) == 0xD8 && (h[2] & 0xff) == 0xFF) return ImageType.JPEG;
        if (startsWith(h, 1, "PNG\r\n")) return h.length > 25 && (h[25] & 4) != 0 ? ImageType.PNG_A : ImageType.PNG;
        if (startsWith(h, 0, "RIFF") && startsWith(h, 8, "WEBP")) return ImageType.WEBP;
        if (startsWith(h, 4, "ftypavif")) return ImageType.AVIF;
        return ImageType.UNKNOWN;
    }
}
