package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Media3's IMediaSession binder, as a controller reaches its session. */
public interface SessionBinder {
    void sendSessionResult(Object controllerStub, int sequenceNumber, Bundle sessionResult) throws RemoteException;
}
