package unnamed;

import java.io.File;

/** The cache folder of any other file. */
public final class ImageFormatFiles extends ImageSourceType {
    public ImageFormatFiles(File directory) {
        super(directory);
    }

    @Override
    public boolean accepts(String url) {
        return true;
    }
}
