package unnamed;

import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the fallback identifier-provider lookup of DeviceContextProvider: no provider service is installed
 * here, so the list is empty and the fallback is skipped.
 */
public final class IdentifierServices {
    public static List<Object> queryServices(PackageManager packageManager) {
        return Collections.emptyList();
    }
}
