package unnamed;

/** Follow-up of a session command with its result. */
public interface CommandFollowUp {
    com.google.common.util.concurrent.ListenableFuture a(MediaSessionImpl session, ConnectedController controller, Object result);
}
