package unnamed;

/** The session binder a controller calls (R8 name jd4). */
public interface jd4 {
    void S0(Object controllerStub, int sequence, android.view.Surface surface) throws android.os.RemoteException;
}
