package unnamed;

/** Follow-up of a session command with its result, the other kind. */
public interface OtherCommandFollowUp {
    com.google.common.util.concurrent.ListenableFuture a(MediaSessionImpl session, ConnectedController controller, Object result);
}
