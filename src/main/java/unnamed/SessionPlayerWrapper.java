package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** A session's player wrapper: a the session, d.h the track groups by id, f the surface holder. */
public class SessionPlayerWrapper {
    public static final class Tracks {
        public final Map h = new HashMap();
    }

    public final WeakReference a;
    public final Tracks d = new Tracks();
    public VideoSurfaceHolder f;

    public SessionPlayerWrapper(MediaSessionImpl session) {
        this.a = new WeakReference<>(session);
    }
}
