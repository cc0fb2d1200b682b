package unnamed;

/**
 * The observable state that holds an input mode.
 */
public final class ModeState implements SnapshotValue {
    private volatile Object value;

    public ModeState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
