package unnamed;

/** Measurement feature Client: supplies its flags. */
public final class ClientFeature {
    public static final FeatureRegistry SUPPLIER = new FeatureRegistry(new ClientFeatureFlags());

    private ClientFeature() {
    }
}
