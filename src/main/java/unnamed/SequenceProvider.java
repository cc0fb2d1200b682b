package unnamed;

/**
 * Shared sequencer of SharedDefaults; the int is its kind.
 */
public final class SequenceProvider {
    public final int kind;

    public SequenceProvider(int kind) {
        this.kind = kind;
    }
}
