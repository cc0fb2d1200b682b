package unnamed;

/** Flag of the measurement feature Boolean; off by default. */
public final class BooleanFeatureFlags {
    public static final FlagSupplier FLAG = () -> false;
}
