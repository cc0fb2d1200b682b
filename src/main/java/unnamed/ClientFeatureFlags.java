package unnamed;

/** Flags of the measurement feature Client, declared on FACTORY with their defaults. */
public final class ClientFeatureFlags {
    public static final ConfigSource FACTORY = new ConfigSource();
}
