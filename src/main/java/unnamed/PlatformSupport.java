package unnamed;

public final class PlatformSupport {
    private PlatformSupport() {
    }

    /** Whether unsafe array access is available: this runtime never uses it. */
    public static boolean isAvailable() {
        return false;
    }
}
