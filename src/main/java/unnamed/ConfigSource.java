package unnamed;

/**
 * Measurement phenotype flag source: flags are declared with their defaults; no phenotype
 * service runs here, so each flag gives its default.
 */
public final class ConfigSource {
    public static final String NAME = "com.google.android.gms.measurement";

    public FlagSupplier booleanFlag(String name, int id, boolean defaultValue) {
        return () -> defaultValue;
    }

    public FlagSupplier longFlag(long defaultValue, int id, String name) {
        return () -> defaultValue;
    }
}
