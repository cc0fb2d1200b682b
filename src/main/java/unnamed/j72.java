package unnamed;

/** A listener of events (R8 name j72). */
public interface j72 {
    void e(qz7 event);
}
