package unnamed;

/** Flags of the measurement feature Attribution, declared on FACTORY with their defaults. */
public final class AttributionFeatureFlags {
    public static final ConfigSource FACTORY = new ConfigSource();
}
