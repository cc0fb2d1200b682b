package unnamed;

import android.media.session.MediaSession;
import com.facebook.react.bridge.ReactApplicationContext;

/** Provides the media controller that talks to the app's media session. */
public abstract class ControllerProviderBase {
    public final ReactApplicationContext context;
    public final MediaSession mSession;

    public ControllerProviderBase(ReactApplicationContext context) {
        this.context = context;
        this.mSession = new MediaSession(context, "PackageControllerProvider");
    }

    public abstract void setSessionInfo(SessionInfo info);

    public abstract SessionInfo buildControllerInfo();
}
