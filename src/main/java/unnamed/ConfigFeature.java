package unnamed;

/** Measurement feature Config: supplies its flags. */
public final class ConfigFeature {
    public static final FeatureRegistry SUPPLIER = new FeatureRegistry(new ConfigFeatureFlags());

    private ConfigFeature() {
    }
}
