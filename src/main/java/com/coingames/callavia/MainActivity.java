package com.coingames.callavia;

import android.app.Activity;
import android.os.Bundle;

import unnamed.PlayerLifecycleListener;
import unnamed.UnityPlayerBridge;

/** The launcher activity: hosts the Unity player, which the Unity plugins reach as its currentActivity. */
public class MainActivity extends Activity implements PlayerLifecycleListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            new UnityPlayerBridge(this, this);
            setContentView(UnityPlayerBridge.getFrameLayout());
            UnityPlayerBridge.requestPlayerFocus();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start the Unity player", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UnityPlayerBridge.resumePlayer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        UnityPlayerBridge.setWindowFocus(hasFocus);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
        finish();
    }
}
