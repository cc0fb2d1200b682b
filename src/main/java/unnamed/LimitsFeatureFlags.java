package unnamed;

/** Flag of the measurement feature Limits; 0 by default. */
public final class LimitsFeatureFlags {
    public static final FlagSupplier FLAG = () -> 0L;
}
