package unnamed;

/** A session command handler that gives a future result. */
public interface SessionCommandHandler {
    Object g(MediaSessionImpl session, ConnectedController controller, int sequence);
}
