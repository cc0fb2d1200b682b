package unnamed;

/**
 * The configuration a ConfigHolder exposes.
 */
public interface ConfigValue {
}
