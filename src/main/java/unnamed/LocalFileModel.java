package unnamed;

/** An image in a local file; it is read directly, never downloaded. */
public final class LocalFileModel extends ImageModel {
    public LocalFileModel(String fileUrl) {
        super(fileUrl, null, false);
    }
}
