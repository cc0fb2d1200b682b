package unnamed;

import java.io.File;

/** The cache folder of GIFs. */
public final class ImageFormatGif extends ImageSourceType {
    public ImageFormatGif(File directory) {
        super(directory);
    }

    @Override
    public boolean accepts(String url) {
        return hasExtension(url, ".gif");
    }
}
