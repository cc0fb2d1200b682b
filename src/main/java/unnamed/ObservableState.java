package unnamed;

/** A state that can be set; readers see the last value. */
public class ObservableState implements StateHolder {
    private volatile Object value;

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
