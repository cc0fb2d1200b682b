package unnamed;

/** The legacy session stub (R8 name m86): g is its session with player t. */
public class m86 {
    public static final class Session {
        public final lo7 t;

        public Session(lo7 t) {
            this.t = t;
        }
    }

    public final Session g;

    public m86(lo7 player) {
        this.g = new Session(player);
    }
}
