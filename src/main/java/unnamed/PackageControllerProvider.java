/*
 * Reports the media session's current controller as a SessionInfo built from its package name, pid
 * and uid. setSessionInfo ignores its argument, so buildControllerInfo reads the session each time
 * it is called.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.TextUtils;

import com.facebook.react.bridge.ReactApplicationContext;

public class PackageControllerProvider extends ControllerProviderBase {

    @Override
    public final void setSessionInfo(final SessionInfo newVal) {
    }

    public PackageControllerProvider(final ReactApplicationContext mRNAPContext) {
        super(mRNAPContext);
    }


    @Override
    public final SessionInfo buildControllerInfo() {
        // mSession comes from ControllerProviderBase, and its current controller must be non-null
        // here.
        MediaSessionManager.RemoteUserInfo remoteInfo = this.mSession.getCurrentControllerInfo();
        SessionInfo info = new SessionInfo();
        String packageName = remoteInfo.getPackageName();
        // A null package name logs a warning and returns null.
        if (packageName == null) {
            Diagnostics.warn("package shouldn't be null");
            return null;
        } else if (!TextUtils.isEmpty(packageName)) {
            info.controller = new ControllerIdentity(remoteInfo.getPackageName(), 
                                    remoteInfo.getPid(), 
                                    remoteInfo.getUid());
            return info;
        } else {
            // An empty package name goes to Preconditions.fail. If that call returns, null is
            // returned as well.
            Preconditions.fail("packageName should be nonempty");
            return null;
        }
    }
}
