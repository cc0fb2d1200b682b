package unnamed;

/** Measurement feature Limits: supplies its flags. */
public final class LimitsFeature {
    public static final FeatureRegistry SUPPLIER = new FeatureRegistry(new LimitsFeatureFlags());

    private LimitsFeature() {
    }
}
