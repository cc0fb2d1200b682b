package com.coingames.callavia;

import android.app.Activity;
import android.os.Bundle;

import unnamed.PlayerLifecycleListener;
import unnamed.UnityPlayerBridge;
import unnamed.UnityPlayerHost;
import unnamed.UnityViewManager;

/**
 * The launcher activity: hosts the Unity player, which the Unity plugins reach as its currentActivity. The player is
 * UnityPlayerHost's player and the view of a UnityViewManager, which the activity's resume and pause reach.
 */
public class MainActivity extends Activity implements PlayerLifecycleListener {
    private final UnityViewManager viewManager = new UnityViewManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            new UnityPlayerBridge(this, this);
            UnityPlayerHost.player = UnityPlayerBridge.unityPlayer;
            viewManager.view = UnityPlayerBridge.getFrameLayout();
            setContentView(viewManager.view);
            UnityPlayerBridge.requestPlayerFocus();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start the Unity player", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewManager.onHostResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewManager.onHostPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        UnityPlayerBridge.setWindowFocus(hasFocus);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        UnityPlayerHost.onUnityPlayerUnloaded();
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
        finish();
    }
}
