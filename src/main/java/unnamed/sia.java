package unnamed;

/** A call on the session binder with its sequence number (R8 name sia). */
public interface sia {
    void c(jd4 stub, int sequence) throws android.os.RemoteException;
}
