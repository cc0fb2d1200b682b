// Stand-in for the Play Install Referrer client (a Play Store service that does not run here):
// it answers with the referrer it was given, or fails as a dropped service connection does.
package unnamed;

import android.os.RemoteException;

public class InstallReferrerConnection {
    private final String referrer;
    public boolean connected = true;

    public InstallReferrerConnection(String referrer) {
        this.referrer = referrer;
    }

    public Object fetchReferrer() throws RemoteException {
        if (referrer == null) {
            throw new RemoteException("Install referrer service disconnected");
        }
        return referrer;
    }

    public void disconnect() {
        connected = false;
    }
}
