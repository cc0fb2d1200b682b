package unnamed;

/** Builder of {@link ConfigMessage}. */
public final class ConfigBuilder extends LiteBuilder {
    public ConfigBuilder(ConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
