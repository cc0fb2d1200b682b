package unnamed;

/** Measurement feature Service: supplies its flags. */
public final class ServiceFeature {
    public static final FeatureRegistry SUPPLIER = new FeatureRegistry(new ServiceFeatureFlags());

    private ServiceFeature() {
    }
}
