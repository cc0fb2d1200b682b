package unnamed;

/** Media3's MediaControllerImplBase: the session it is bound to (null when none) and its own stub. */
public final class ControllerImpl {
    public SessionBinder session;
    public final Object controllerStub;

    public ControllerImpl(SessionBinder session, Object controllerStub) {
        this.session = session;
        this.controllerStub = controllerStub;
    }
}
