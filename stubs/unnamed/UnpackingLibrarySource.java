// Stand-in for SoLoader's UnpackingSoSource: a directory that another process unpacks libraries into.
package unnamed;

import java.io.File;

public class UnpackingLibrarySource extends DirectoryLibrarySource {
    public UnpackingLibrarySource(File directory) {
        super(directory);
    }

    @Override
    public String name() {
        return "UnpackingSoSource[" + directory + "]";
    }
}
