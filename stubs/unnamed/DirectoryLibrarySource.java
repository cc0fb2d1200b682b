// Stand-in for SoLoader's DirectorySoSource: libraries in one directory.
package unnamed;

import java.io.File;

public class DirectoryLibrarySource extends NativeLibrarySource {
    public final File directory;

    public DirectoryLibrarySource(File directory) {
        this.directory = directory;
    }

    @Override
    public String name() {
        return "DirectorySoSource[" + directory + "]";
    }
}
