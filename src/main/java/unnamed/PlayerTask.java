package unnamed;

/** A task run with the session's player. */
public interface PlayerTask {
    void h(SessionPlayer player);
}
