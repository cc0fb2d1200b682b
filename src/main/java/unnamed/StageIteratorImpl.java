package unnamed;

/** The copy builder of a stage; the int is R8's kind. */
public final class StageIteratorImpl implements StageIterator {
    public final Stage stage;
    public final int kind;

    public StageIteratorImpl(Stage stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }
}
