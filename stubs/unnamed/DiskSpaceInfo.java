package unnamed;

/** Stand-in (with UserAppsDiskSpace) for the Play-services app-set info: its scope and id. */
public final class DiskSpaceInfo {
    public final int count;
    public final String label;

    public DiskSpaceInfo(int count, String label) {
        this.count = count;
        this.label = label;
    }
}
