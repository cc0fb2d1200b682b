package unnamed;

import java.io.Closeable;

/** An encoded image that a job works on; it is valid until closed. */
public class ImageRef implements Closeable {
    private boolean closed;

    public static boolean isValid(ImageRef image) {
        return image != null && image.isValid();
    }

    public static void closeSafely(ImageRef image) {
        if (image != null) {
            image.close();
        }
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }
}
