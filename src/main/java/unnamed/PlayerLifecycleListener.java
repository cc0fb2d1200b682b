package unnamed;

/** Receives the Unity player's lifecycle events through {@link LifecycleEventsWrapper}. */
public interface PlayerLifecycleListener {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
