package unnamed;

/** Builder of a Firestore MapValue. */
public final class ConstantMapBuilder extends MessageBuilder {
    ConstantMapBuilder(ConstantMap instance) {
        super(instance);
    }

    @Override
    protected Object copyOf(Object message) {
        return ((ConstantMap) message).copy();
    }
}
