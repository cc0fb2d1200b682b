package unnamed;

/** Metadata of a loaded Firestore bundle. */
public final class BundleInfo {
    public final String bundleId;
    public final int schemaVersion;
    public final SnapshotVersionRef createTime;
    public final int totalDocuments;
    public final long totalBytes;

    public BundleInfo(String bundleId, int schemaVersion, SnapshotVersionRef createTime, int totalDocuments, long totalBytes) {
        this.bundleId = bundleId;
        this.schemaVersion = schemaVersion;
        this.createTime = createTime;
        this.totalDocuments = totalDocuments;
        this.totalBytes = totalBytes;
    }
}
