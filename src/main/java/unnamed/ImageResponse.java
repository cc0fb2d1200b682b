package unnamed;

import android.content.Context;
import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The SDK's file cache: loader tells whether a file the SDK downloaded is on disk; categories
 * are its folders of each kind of file.
 */
public final class ImageResponse {
    public static final Loader loader = new Loader();

    public final Map<ImageCategory, List<ImageSourceType>> categories;

    public ImageResponse(Map<ImageCategory, List<ImageSourceType>> categories) {
        this.categories = categories;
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
