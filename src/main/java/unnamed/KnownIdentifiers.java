package unnamed;

/** Names that reflection looks up often. */
public final class KnownIdentifiers {
    public static final Identifier nameIdentifier = Identifier.of("name");

    private KnownIdentifiers() {
    }
}
