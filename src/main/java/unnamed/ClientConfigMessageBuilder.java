package unnamed;

/** Builder of {@link ClientConfigMessage}. */
public final class ClientConfigMessageBuilder extends LiteBuilder {
    public ClientConfigMessageBuilder(ClientConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
