package unnamed;

/** Builder of a Firestore Value. */
public final class ConstantBuilder extends MessageBuilder {
    ConstantBuilder(Constant instance) {
        super(instance);
    }

    @Override
    protected Object copyOf(Object message) {
        return ((Constant) message).copy();
    }

    public ConstantBuilder setMap(ConstantMap map) {
        copyOnWrite();
        ((Constant) this.instance).set(Constant.MAP_VALUE, map);
        return this;
    }
}
