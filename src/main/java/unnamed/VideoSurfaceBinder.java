package unnamed;

/** The session binder a controller calls. */
public interface VideoSurfaceBinder {
    void S0(Object controllerStub, int sequence, android.view.Surface surface) throws android.os.RemoteException;
}
