package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** A session's player wrapper (R8 name q96): a the session, d.h the track groups by id, f the surface holder. */
public class q96 {
    public static final class Tracks {
        public final Map h = new HashMap();
    }

    public final WeakReference a;
    public final Tracks d = new Tracks();
    public p96 f;

    public q96(b86 session) {
        this.a = new WeakReference<>(session);
    }
}
