package unnamed;

/** Measurement feature Boolean: supplies its flags. */
public final class BooleanFeature {
    public static final FeatureRegistry SUPPLIER = new FeatureRegistry(new BooleanFeatureFlags());

    private BooleanFeature() {
    }
}
