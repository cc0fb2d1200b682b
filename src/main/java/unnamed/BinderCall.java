package unnamed;

/** A call on the session binder with its sequence number. */
public interface BinderCall {
    void c(VideoSurfaceBinder stub, int sequence) throws android.os.RemoteException;
}
