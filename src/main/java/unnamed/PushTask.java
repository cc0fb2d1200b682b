package unnamed;

/** Fetches remote values through its router (BackgroundTask ops 14 and 15). */
public final class PushTask {
    public final Object router;

    public PushTask(PushRouter router) {
        this.router = router;
    }
}
