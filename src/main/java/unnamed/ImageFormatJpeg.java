package unnamed;

import java.io.File;

/** The cache folder of still images. */
public final class ImageFormatJpeg extends ImageSourceType {
    public ImageFormatJpeg(File directory) {
        super(directory);
    }

    @Override
    public boolean accepts(String url) {
        return hasExtension(url, ".jpg", ".jpeg", ".png", ".webp", ".bmp");
    }
}
