package unnamed;

import android.content.Context;
import android.os.Process;

/** Compat helper: 0 when this app holds the permission, as PackageManager answers. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
