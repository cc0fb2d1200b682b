package unnamed;

import java.io.Closeable;

/** Fresco's EncodedImage: an image's encoded bytes behind a reference; valid until closed. */
public final class ImageRef implements Closeable {
    public final ValueReference bytes;

    public ImageRef(ValueReference bytes) {
        this.bytes = bytes;
    }

    public static boolean isValid(ImageRef image) {
        return image != null && image.bytes != null && !image.bytes.closed;
    }

    public static void closeSafely(ImageRef image) {
        if (image != null) {
            image.close();
        }
    }

    @Override
    public void close() {
        ValueReference.closeSafely(this.bytes);
    }
}
