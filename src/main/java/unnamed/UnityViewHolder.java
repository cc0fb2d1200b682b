package unnamed;

/** What a posted resume of the Unity view (TaskDispatcher kind 17) holds: its manager. */
public final class UnityViewHolder {
    public final UnityViewManager manager;

    public UnityViewHolder(UnityViewManager manager) {
        this.manager = manager;
    }
}
