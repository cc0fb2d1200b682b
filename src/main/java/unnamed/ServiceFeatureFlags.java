package unnamed;

/** Flags of the measurement feature Service, declared on FACTORY with their defaults. */
public final class ServiceFeatureFlags {
    public static final ConfigSource FACTORY = new ConfigSource();
}
