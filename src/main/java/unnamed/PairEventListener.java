package unnamed;

/** A listener of events. */
public interface PairEventListener {
    void e(PairEvent event);
}
