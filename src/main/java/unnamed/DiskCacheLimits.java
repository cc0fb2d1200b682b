package unnamed;

/** The disk-cache limit the app module chose, in bytes (0 = unbounded). */
public final class DiskCacheLimits {
    public static long maxDiskSize;

    private DiskCacheLimits() {}
}
