package unnamed;

/** A Firebase app: its options, usable until it is deleted. */
public final class AppInstance {
    public final AppOptions options;
    public boolean deleted;

    public AppInstance(AppOptions options) {
        this.options = options;
    }

    public void ensureActive() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
