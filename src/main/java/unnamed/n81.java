package unnamed;

/** A task run with the session's player (R8 name n81). */
public interface n81 {
    void h(lo7 player);
}
