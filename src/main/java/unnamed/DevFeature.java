/*
 * Base for named features that add themselves to the shared ALL set when built and check their
 * flag against EnabledFlags.values.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class DevFeature {
    public static final HashSet ALL = new HashSet();
    public final String name;
    public final String flag;

    public DevFeature(String str, String str2) {
        this.name = str;
        this.flag = str2;
        // ALL relies on equals, which is not overridden here, so two features with the same name
        // and flag are both kept unless a subclass overrides it.
        ALL.add(this);
    }

    public abstract boolean isAvailable();

    public boolean isEnabled() {
        HashSet hashSet = EnabledFlags.values;
        if (hashSet.contains(this.flag)) {
            return true;
        }
        // Development-only flags apply on eng and userdebug builds.
        String str = Build.TYPE;
        return ("eng".equals(str) || "userdebug".equals(str)) && hashSet.contains(this.flag + ":dev");
    }
}
