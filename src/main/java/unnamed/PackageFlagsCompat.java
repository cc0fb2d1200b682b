package unnamed;

import android.content.pm.PackageManager;

/**
 * Package-query flags for API 33 and above.
 */
public final class PackageFlagsCompat {
    private PackageFlagsCompat() {
    }

    public static PackageManager.PackageInfoFlags noFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
