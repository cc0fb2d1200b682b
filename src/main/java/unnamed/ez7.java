package unnamed;

/** A marshaller of protobuf messages of one type (R8 name ez7). */
public final class ez7 {
    public final Object defaultInstance;

    public ez7(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
