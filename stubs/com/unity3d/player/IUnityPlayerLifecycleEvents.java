// Stand-in for Unity's com.unity3d.player.IUnityPlayerLifecycleEvents (the Unity engine can't run here).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
