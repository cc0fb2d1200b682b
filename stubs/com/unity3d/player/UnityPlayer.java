// Stand-in for Unity's com.unity3d.player.UnityPlayer (the Unity engine can't run here): an empty
// player view that records the hosting activity in currentActivity, as the plugins expect, keeps the
// lifecycle events it is given, and logs the calls the host makes instead of rendering a game.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";

    /** The activity hosting the player; Unity's plugins read it. */
    public static Activity currentActivity;

    /** What Unity reports its unload and quit to; the example plays Unity through it. */
    public final IUnityPlayerLifecycleEvents lifecycleEvents;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        lifecycleEvents = events;
        if (context instanceof Activity) currentActivity = (Activity) context;
        Log.i(TAG, "created in " + context.getClass().getSimpleName());
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged(" + hasFocus + ")");
    }
}
