package unnamed;

/** A session configuration entry: its type and whether it is locked. */
public final class SessionConfig {
    public final int type;
    public final boolean locked;

    public SessionConfig(int type, boolean locked) {
        this.type = type;
        this.locked = locked;
    }
}
