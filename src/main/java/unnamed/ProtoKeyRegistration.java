package unnamed;

/**
 * Registers the constructor of primitives for ProtoBackedKey.
 */
public final class ProtoKeyRegistration {
    public static final KeyPrimitiveConstructor CONSTRUCTOR = new CompatHelper(0);

    private ProtoKeyRegistration() {
    }
}
