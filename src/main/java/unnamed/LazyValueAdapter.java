package unnamed;

/**
 * The producer runs on the first getValue. The property reference is ignored.
 */
public final class LazyValueAdapter implements ValueDelegate {
    public final LazyProfileHolder value;

    public LazyValueAdapter(Producer producer) {
        this.value = Lazies.lazy(producer);
    }

    @Override
    public final Object getValue(PropertyRef propertyRef) {
        return this.value.getValue();
    }
}
