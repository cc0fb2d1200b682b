package unnamed;

/** Names of declarations that have no name of their own. */
public final class Descriptor {
    public static final Identifier ROOT = Identifier.of("<root package>");

    private Descriptor() {
    }
}
