package unnamed;

/** Flags of the measurement feature Config, declared on FACTORY with their defaults. */
public final class ConfigFeatureFlags {
    public static final ConfigSource FACTORY = new ConfigSource();
}
