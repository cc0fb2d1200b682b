package unnamed;

/** Builder of {@link SivKeyFormat}. */
public final class SivKeyFormatBuilder extends LiteBuilder {
    public SivKeyFormatBuilder(SivKeyFormat defaultInstance) {
        super(defaultInstance);
    }
}
