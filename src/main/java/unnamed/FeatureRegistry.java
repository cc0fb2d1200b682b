package unnamed;

/**
 * A measurement feature's supplier: source.value is its flags object, which get also gives.
 * FEATURES is the registry that the features load from.
 */
public final class FeatureRegistry implements FlagSupplier {
    public static final FeatureRegistry FEATURES = new FeatureRegistry(null);

    public final Source source;

    public FeatureRegistry(Object flags) {
        this.source = new Source(flags);
    }

    @Override
    public Object get() {
        return this.source.value;
    }

    public static final class Source {
        public final Object value;

        Source(Object value) {
            this.value = value;
        }
    }
}
