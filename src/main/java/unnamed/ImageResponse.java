package unnamed;

import android.content.Context;
import java.io.File;

/** The SDK's file cache: loader tells whether a file the SDK downloaded is on disk. */
public final class ImageResponse {
    public static final Loader loader = new Loader();

    private ImageResponse() {
    }

    public static final class Loader {
        public Files load(Context context, CleverTapLogger logger) {
            return new Files();
        }
    }

    public static final class Files {
        public boolean exists(String path) {
            return new File(path).exists();
        }
    }
}
