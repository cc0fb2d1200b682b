package unnamed;

import com.unity3d.player.IUnityPlayerLifecycleEvents;

/** Hands the Unity player's lifecycle events to a {@link PlayerLifecycleListener}. */
public final class LifecycleEventsWrapper implements IUnityPlayerLifecycleEvents {

    private final PlayerLifecycleListener listener;

    public LifecycleEventsWrapper(PlayerLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUnityPlayerUnloaded() {
        listener.onUnityPlayerUnloaded();
    }

    @Override
    public void onUnityPlayerQuitted() {
        listener.onUnityPlayerQuitted();
    }
}
