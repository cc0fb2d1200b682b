package unnamed;

/** What is known of the controller of a media session. */
public final class SessionInfo {
    public ControllerIdentity controller;
}
