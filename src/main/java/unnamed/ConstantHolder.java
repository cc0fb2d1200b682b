package unnamed;

/** Options object of a pipeline stage; its payload is the ConstantTable of its options. */
public final class ConstantHolder {
    public final Object payload;

    public ConstantHolder(Object payload) {
        this.payload = payload;
    }
}
