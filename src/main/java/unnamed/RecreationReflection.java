package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * ActivityThread's stop methods, found by reflection (null where this platform lacks one).
 */
public abstract class RecreationReflection {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private static Method find(Class... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
