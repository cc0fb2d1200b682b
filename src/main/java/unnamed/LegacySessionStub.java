package unnamed;

/** The legacy session stub: g is its session with player t. */
public class LegacySessionStub {
    public static final class Session {
        public final SessionPlayer t;

        public Session(SessionPlayer t) {
            this.t = t;
        }
    }

    public final Session g;

    public LegacySessionStub(SessionPlayer player) {
        this.g = new Session(player);
    }
}
