package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * The React Native Unity module's player host: the one player, whether it is resumed and whether
 * an unload is under way. An unload waits for Unity's onUnityPlayerUnloaded, at most 5 s
 * (TaskDispatcher kind 16 then releases the player anyway).
 */
public final class UnityPlayerHost {
    public static volatile Object player;
    public static volatile boolean resumed;
    public static volatile boolean unloading;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UnityPlayerHost() {
    }

    public static void unload() {
        if (player == null) {
            return;
        }
        unloading = true;
        HANDLER.postDelayed(new TaskDispatcher(player, 16), 5000);
    }

    public static void onUnityPlayerUnloaded() {
        if (unloading) {
            releasePlayer(true);
        }
    }

    public static void releasePlayer(boolean reported) {
        unloading = false;
        Object released = player;
        player = null;
        if (released instanceof View && ((View) released).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) released).getParent()).removeView((View) released);
        }
    }
}
