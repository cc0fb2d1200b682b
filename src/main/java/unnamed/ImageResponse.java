package unnamed;

import android.content.Context;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The SDK's file cache: its folders by category; exists says whether any holds a URL's file. */
public final class ImageResponse {
    /** Builds the cache over the app's files folder. */
    public static final Loader loader = new Loader();

    public final Map<ImageCategory, List<ImageSourceType>> categories;

    public ImageResponse(Map<ImageCategory, List<ImageSourceType>> categories) {
        this.categories = categories;
    }

    public boolean exists(String url) {
        for (List<ImageSourceType> sources : categories.values()) {
            for (ImageSourceType source : sources) if (source.resolve(url) != null) return true;
        }
        return false;
    }

    public static final class Loader {
        public ImageResponse load(Context context, Object logger) {
            File root = context.getDir("CleverTap.Files", Context.MODE_PRIVATE);
            Map<ImageCategory, List<ImageSourceType>> categories = new EnumMap<>(ImageCategory.class);
            categories.put(ImageCategory.IMAGE, Arrays.asList(new ImageFormatJpeg(new File(root, "images")), new ImageFormatGif(new File(root, "gifs"))));
            categories.put(ImageCategory.GIF, Collections.singletonList(new ImageFormatGif(new File(root, "gifs"))));
            categories.put(ImageCategory.FILES, Collections.singletonList(new ImageFormatFiles(new File(root, "files"))));
            return new ImageResponse(categories);
        }
    }
}
