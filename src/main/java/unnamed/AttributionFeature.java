package unnamed;

/** Measurement feature Attribution: supplies its flags. */
public final class AttributionFeature {
    public static final FeatureRegistry SUPPLIER = new FeatureRegistry(new AttributionFeatureFlags());

    private AttributionFeature() {
    }
}
