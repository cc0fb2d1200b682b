package unnamed;

/**
 * Lock object of a CloseableTracker; the int is its kind.
 */
public final class Sequencer {
    public final int kind;

    public Sequencer(int kind) {
        this.kind = kind;
    }
}
