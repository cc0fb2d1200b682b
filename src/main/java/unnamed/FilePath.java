package unnamed;

/**
 * A canonical file path.
 */
public final class FilePath {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }
}
