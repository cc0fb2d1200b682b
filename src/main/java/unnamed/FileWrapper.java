package unnamed;

import java.io.File;

/**
 * A file that can say whether it is a plain file.
 */
public final class FileWrapper {
    public final File file;

    public FileWrapper(File file) {
        this.file = file;
    }

    public boolean isFile() {
        return file.isFile();
    }
}
