/*
 * Creates a Unity player by reflection and keeps it in one static field that every static helper
 * reads. The constructor must therefore run first, or the helpers fail with a
 * NullPointerException. Construction prefers UnityPlayerForActivityOrService and falls back to
 * UnityPlayer when that class is absent. The helpers check for getFrameLayout and, where it
 * exists, work through the returned FrameLayout; otherwise they call getParent or requestFocus on
 * the player reflectively.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnityPlayerBridge {

    /**
     * Each construction replaces this, so a later bridge's player overwrites an earlier one.
     */
    public static UnityPlayer unityPlayer;

    public UnityPlayerBridge(Activity activity, PlayerLifecycleListener listener) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Class<?> cls;
        try {
            cls = Class.forName("com.unity3d.player.UnityPlayerForActivityOrService");
        } catch (ClassNotFoundException e) {
            Activity currentActivity = UnityPlayer.currentActivity;
            cls = UnityPlayer.class;
        }
        Constructor[] constructors = cls.getConstructors();
        int length = constructors.length;
        Constructor constructor = null;
        // Looks for a (Context, IUnityPlayerLifecycleEvents) constructor
        for (int i = 0; i < length; i++) {
            Class<?>[] parameterTypes = constructors[i].getParameterTypes();
            // Only the second parameter is checked; it must accept IUnityPlayerLifecycleEvents,
            // meaning that interface or a supertype. The first public match wins.
            if (parameterTypes.length == 2 && parameterTypes[1].isAssignableFrom(IUnityPlayerLifecycleEvents.class)) {
                constructor = constructors[i];
                break;
            }
        }
        if (constructor == null) {
            throw new InstantiationException("No compatible UnityPlayer constructor (Context, IUnityPlayerLifecycleEvents) found for ".concat(cls.getName()));
        }
        // The listener is passed wrapped in LifecycleEventsWrapper. Exceptions thrown by the
        // player constructor arrive wrapped in InvocationTargetException and propagate.
        unityPlayer = (UnityPlayer) constructor.newInstance(activity, new LifecycleEventsWrapper(listener));
    }

    public static Object getPlayerParent() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // This lookup only checks that getFrameLayout exists; a NoSuchMethodException selects
            // the fallback.
            unityPlayer.getClass().getMethod("getFrameLayout", new Class[0]);
            View getFrameLayout = getFrameLayout();
            // Returns null when no frame layout is available.
            return getFrameLayout == null ? null : getFrameLayout.getParent();
        } catch (NoSuchMethodException e) {
            // If getParent is also missing, its NoSuchMethodException reaches the caller.
            return unityPlayer.getClass().getMethod("getParent", new Class[0]).invoke(unityPlayer, new Object[0]);
        }
    }

    public static void requestPlayerFocus() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            unityPlayer.getClass().getMethod("getFrameLayout", new Class[0]);
            View getFrameLayout = getFrameLayout();
            // No focus request is made when no frame layout is available.
            if (getFrameLayout != null) {
                getFrameLayout.requestFocus();
            }
        } catch (NoSuchMethodException e) {
            unityPlayer.getClass().getMethod("requestFocus", new Class[0]).invoke(unityPlayer, new Object[0]);
        }
    }

    public static FrameLayout getFrameLayout() {
        try {
            // If reflection fails, the player itself is returned when it is a FrameLayout, and
            // null otherwise. A returned value that is not a FrameLayout still throws
            // ClassCastException.
            return (FrameLayout) unityPlayer.getClass().getMethod("getFrameLayout", new Class[0]).invoke(unityPlayer, new Object[0]);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            if (FrameLayout.class.isInstance(unityPlayer)) {
                return FrameLayout.class.cast(unityPlayer);
            }
            return null;
        }
    }

    public static void resumePlayer() {
        unityPlayer.resume();
    }

    public static void setWindowFocus(boolean z) {
        unityPlayer.windowFocusChanged(z);
        if (z) {
            try {
                // getDeclaredMethod on UnityPlayer finds only a method declared by that class
                // itself, and setAccessible allows a non-public one. Any failure is ignored, so
                // the focus change above still stands.
                Method declaredMethod = UnityPlayer.class.getDeclaredMethod("hidePreservedContent", new Class[0]);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(unityPlayer, new Object[0]);
            } catch (Exception e) {
            }
        }
    }
}
